/*
 * Once the player enters x 40–80 near the bottom, a box follows the player's position nonlinearly;
 * finishing needs the player's point inside that 20-pixel box.
 */
import java.awt.Color;
import java.awt.Graphics;

public class FlyingBoxDiscoverable extends Discoverable {

	/** De coords van de box */
	private int boxx, boxy;
	
	public boolean isTriggered(int x, int y) {
		if (x > 40 && x < 80 && y > 160)
			return true;
		else
			return false;
	}
	
	public boolean isDone(int x, int y) {
		if (x >= this.boxx && x <= this.boxx + 20 && y >= this.boxy && y <= this.boxy + 20)
			return true;
		else
			return false;
	}

	public boolean isUntriggered(int x, int y) {
		return false;
	}


	/**
	 * For example, x 150 gives 22500/100 = 225, which wraps to 25; x 10 gives 1, and 10 lies
	 * within 1–21, so isDone holds.
	 */
	public void calcTrigg(int x, int y) {
		this.boxx = x*x/100 % 200;
		this.boxy = y*y/100 % 200;
	}

	
	public void paintTrigg(Graphics g) {
		g.setColor(new Color(100, 200, 0));
		g.fillRect(this.boxx, this.boxy, 20, 20);	
	}
	
	public void paintDone(Graphics g) {
		g.setColor(new Color(150, 200, 0));
		g.fillRect(this.boxx, this.boxy, 20, 20);
	}
}
