import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class Triangle2Discoverable extends Discoverable {

	/**
	 * Static so the other triangle can read it; holds the last isTriggered result.
	 */
	public static boolean trigg;
	
	public boolean isTriggered(int x, int y) {
		// Written on every check until this triangle triggers; after that it stays true.
		trigg = x < 190 && y > 180;
		return trigg;
	}
	
	/**
	 * Done once the other triangle's last trigger check was true.
	 */
	public boolean isDone(int x, int y) {
		// Klaar zodra de andere driehoek getriggerd is
		return TriangleDiscoverable.trigg;
	}

	public boolean isUntriggered(int x, int y) {
		return false;
	}


	public void calcTrigg(int x, int y) {
		
	}

	
	public void paintTrigg(Graphics g) {
		int[] xs = {80, 80, 100};
		int[] ys = {80, 100, 80};
		Polygon triangle = new Polygon(xs, ys, xs.length);
		g.setColor(Color.orange);
		g.fillPolygon(triangle);
		g.setColor(Color.red);
		g.drawPolygon(triangle);
	}
	
	public void paintDone(Graphics g) {
		
	}
}
