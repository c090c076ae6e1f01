/*
 * Triggered at the left edge between y 50 and 120, it shows one orange half of the square at
 * 80–100; it finishes once the other triangle's static flag is set, and then it draws the whole
 * square.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class TriangleDiscoverable extends Discoverable {

	public static boolean trigg;
	
	/**
	 * trigg is rewritten only until this triangle triggers; after that, calculate no longer calls
	 * this method.
	 */
	public boolean isTriggered(int x, int y) {
		trigg = x < 10 && y > 50 && y < 120;
		return trigg;
	}
	
	public boolean isDone(int x, int y) {
		// Klaar zodra de andere driehoek getriggerd is
		return Triangle2Discoverable.trigg;	
	}

	public boolean isUntriggered(int x, int y) {
		return false;
	}


	public void calcTrigg(int x, int y) {
		
	}

	
	public void paintTrigg(Graphics g) {
		int[] xs = {100, 100, 80};
		int[] ys = {80, 100, 100};
		Polygon triangle = new Polygon(xs, ys, xs.length);
		g.setColor(Color.orange);
		g.fillPolygon(triangle);
		g.setColor(Color.red);
		g.drawPolygon(triangle);	
	}
	
	public void paintDone(Graphics g) {
		g.setColor(Color.orange);
		g.fillRect(80, 80, 20, 20);
		g.setColor(Color.red);
		g.drawRect(80, 80, 20, 20);
	}
}
