/*
 * Tests a Pythagoras applet hosted in a Frame: each test gets a freshly sized and started applet,
 * then checks pixels of its offscreen BufferedImage after painting or after synthetic left-button
 * drags.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PythagorasTest {
	Frame f;
	Pythagoras p;

	// Plays the applet viewer: a displayable Frame holds the applet, sized before init and start
	@Before
	public void host() {
		f = new Frame();
		p = new Pythagoras();
		f.add(p);
		f.addNotify();
		p.setSize(400, 300);
		p.init();
		p.start();
	}

	@After
	public void close() { f.dispose(); }

	/**
	 * Reads the offscreen buffer, not the screen, so offscreen must be a BufferedImage.
	 */
	Color at(int x, int y) { return new Color(((BufferedImage) p.offscreen).getRGB(x, y)); }

	/**
	 * dispatchEvent delivers the drag directly with button 1 held, so its effects are visible on
	 * return.
	 */
	void drag(int x, int y) {
		p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false));
	}

	@Test
	public void paintsFigureAtStart() {
		p.paint(p.g2);
		assertEquals(Color.yellow, at(5, 5));
		assertEquals(Color.green, at(190, 136));
		assertEquals(Color.red, at(132, 96));
		assertEquals(Color.red, at(160, 200));
		assertEquals(Color.blue, at(278, 74));
		assertEquals(Color.blue, at(210, 200));
	}

	@Test
	public void dragMovesPOnSemicircle() {
		drag(200, 20);
		assertEquals(200, p.x0);
		assertEquals(100, p.y0);
		assertEquals(Color.red, at(190, 200));
		// This drag must leave x0 and y0 where the first one put them.
		drag(100, 200);
		assertEquals(200, p.x0);
		assertEquals(100, p.y0);
	}
}
