/*
 * Draws a right triangle whose apex lies on a semicircle over a fixed base, the squares on its two
 * legs, and under the base two rectangles in matching colours. Dragging moves the apex along the
 * arc: the handler sets x0 and y0, paints into the offscreen image through g2, then copies it to
 * the screen through g1. init must run first, since it creates the image, both graphics contexts
 * and the polygons.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class Pythagoras extends Applet {
	static class MMHandler extends MouseMotionAdapter {
		private Pythagoras owner;

		MMHandler(Pythagoras pythagoras) { owner = pythagoras; }

		// Projects the drag position onto the upper semicircle and redraws
		public void mouseDragged(MouseEvent e) {
			int x = e.getX(), y = e.getY();
			// Points below the diameter are ignored, so the apex stays on the upper half.
			if (y>owner.yM) return;
			double phi = Math.atan2(owner.yM-y,x-owner.xM);
			// Adding 0.5 before the cast rounds each coordinate to the nearest pixel.
			owner.x0 = (int) (owner.xM + owner.r * Math.cos(phi)+0.5);
			owner.y0 = (int) (owner.yM - owner.r * Math.sin(phi)+0.5);
      owner.paint(owner.g2);
      owner.g1.drawImage(owner.offscreen,0,0,owner.appl);
		}
	}

	Applet appl = this;
	int width, height;
  Graphics g1, g2;
  Image offscreen;
  Font fontH;

	final int xM = 200, yM = 150, r = 50, r2 = 100, xA = 150, xB = 250;
	int x0, y0;
	Polygon dr, q1, q2;
	MMHandler mm;

	public void init() {
		width = getSize().width;
    height = getSize().height;
    g1 = getGraphics();
    offscreen = createImage(width, height);
    g2 = offscreen.getGraphics();
    fontH = new Font("Helvetica", Font.BOLD, 12);
	  dr = new Polygon(); q1 = new Polygon(); q2 = new Polygon();
	  // The placeholder points set each polygon's point count, so setPoint can overwrite them by
	  // index.
	  for (int i=0; i<3; i++) dr.addPoint(0,0);
	  for (int i=0; i<4; i++) q1.addPoint(0,0);
	  for (int i=0; i<4; i++) q2.addPoint(0,0);
  }

	public void start() {
		x0 = 170; y0 = 110;
		// The null check keeps a restart from adding a second listener.
		if (mm == null) addMouseMotionListener(mm = new MMHandler(this));
	}

	void setPoint(Polygon p, int n, int x, int y) {
		p.xpoints[n] = x;
		p.ypoints[n] = y;
	}

	// Triangle and the squares over its two legs
	void setPolygons() {
		setPoint(dr,0,xA,150); setPoint(dr,1,xB,150); setPoint(dr,2,x0,y0);

		int dx = x0-xA, dy = 150-y0;
		setPoint(q1,0,xA,150); setPoint(q1,1,x0,y0);
		setPoint(q1,2,x0-dy,y0-dx); setPoint(q1,3,x0-dy-dx,150-dx);

		dx = xB-x0; dy = 150-y0;
		setPoint(q2,0,x0,y0); setPoint(q2,1,xB,150);
		setPoint(q2,2,xB+dy,150-dx); setPoint(q2,3,x0+dy,y0-dx);
	}

	public void paint(Graphics g) {
    g.setColor(Color.yellow);
    g.fillRect(0,0,width,height);

		setPolygons();
		g.setColor(Color.green);
		g.fillPolygon(dr);
		g.setColor(Color.red);
		g.fillPolygon(q1);
		// Each rectangle is the leg's projection on the base times the base length 100. At the
		// start apex (170,110), the left square is 20*20+40*40 = 2000 and the rectangle is 20*100
		// = 2000.
		g.fillRect(xA,150,x0-xA,100);
		g.setColor(Color.blue);
		g.fillPolygon(q2);
		g.fillRect(x0,150,xB-x0,100);
		g.setColor(Color.black);
		g.drawPolygon(q1);
		g.drawPolygon(q2);
		g.drawRect(xA,150,x0-xA,100);
		g.drawRect(x0,150,xB-x0,100);
		g.drawArc(xM-r2/2,yM-r2/2,r2,r2,0,180);
		g.setFont(fontH);
    g.drawString("\u00A9  J. Doe 1997", width - 120, height - 20);
	}
}
