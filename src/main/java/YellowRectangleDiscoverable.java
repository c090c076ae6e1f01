/*
 * Triggered in the lower left, it shows a yellow top-right goal that stays active only while the
 * player keeps x or y at most 20.
 */
import java.awt.Color;
import java.awt.Graphics;

public class YellowRectangleDiscoverable extends Discoverable {

	public boolean isTriggered(int x, int y) {
		if (x < 50 && y > 150)
			return true;
		else
			return false;
	}
	

	public void calcTrigg(int x, int y) {
		// Niet nodig
	}

	/**
	 * From (100,100) this returns true, so the trigger drops unless the player is still in the
	 * start zone.
	 */
	public boolean isUntriggered(int x, int y) {
		if (x > 20 && y > 20)
			return true;
		else
			return false;
	}

	public boolean isDone(int x, int y) {
		if (x >= 160 && y < 40)
			return true;
		else
			return false;
	}
	
	public void paintTrigg(Graphics g) {
		g.setColor(Color.yellow);
		g.fillRect(160, 0, 40,40);
	}
	
	public void paintDone(Graphics g) {
		g.setColor(Color.orange);
		g.fillRect(160, 0, 40, 40);
	}
}
