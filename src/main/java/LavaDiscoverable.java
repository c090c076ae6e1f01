/*
 * Entering the top 20 rows starts red lava descending 2 pixels per tick; lava that reaches the
 * player resets, and reaching the blue bottom-left square finishes.
 */
import java.awt.Color;
import java.awt.Graphics;

public class LavaDiscoverable extends Discoverable {

	/** Hoe ver de lava al is */
	private int howFar;
	
	public boolean isTriggered(int x, int y) {
		if (y < 20 && this.howFar == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Resets howFar so that isTriggered, which Discoverable calls next, can re-trigger a player
	 * who is still near the top.
	 */
	public boolean isUntriggered(int x, int y) {
		boolean b = (y <= this.howFar);
		if (b)
			this.howFar = 0;
		return b;
	}

	public boolean isDone(int x, int y) {
		if (x < 20 && y > 180)
			return true;
		else
			return false;
	}

	public void calcTrigg(int x, int y) {
		this.howFar += 2;
	}

	
	public void paintTrigg(Graphics g) {
		g.setColor(Color.red);
		g.fillRect(0, 0, 200, this.howFar);
		g.setColor(Color.blue);
		g.fillRect(0, 180, 20, 20);
	}
	
	public void paintDone(Graphics g) {
		g.setColor(Color.yellow);
		g.fillRect(0, 180, 20, 20);
	}
}
