/*
 * Once the player crosses the band x 80–160, y 20–40, three coins appear; each is collected when
 * the player's corner enters its 10-by-10 spot, and the goal finishes when all three flags are
 * set.
 */
import java.awt.Color;
import java.awt.Graphics;

public class CoinDiscoverable extends Discoverable {

	/** De drie coins in de wereld */
	private boolean coin1, coin2, coin3;
	
	public boolean isTriggered(int x, int y) {
		if (x > 80 && x < 160 && y > 20 && y < 40)
			return true;
		else
			return false;
	}
	
	public boolean isDone(int x, int y) {
		if (this.coin1 && this.coin2 && this.coin3)
			return true;
		else
			return false;
	}

	/**
	 * Never untriggers, so the coins stay shown until they are collected.
	 */
	public boolean isUntriggered(int x, int y) {
		return false;
	}
	
	/**
	 * Flags only go from false to true, so paintTrigg never redraws a coin once it is taken.
	 */
	public void calcTrigg(int x, int y) {
		// De coin-verwijderingen
		if (x >= 30 && x <= 40 && y >= 30 && y <= 40)
			this.coin1 = true;
		if (x >= 100 && x <= 110 && y >= 180 && y <= 190)
			this.coin2 = true;
		if (x >= 50 && x <= 60 && y >= 150 && y <= 160)
			this.coin3 = true;
	}

	
	public void paintTrigg(Graphics g) {
		if (!this.coin1) {
			this.paintCoin(g, 30, 30);
		}
		if (!this.coin2) {
			this.paintCoin(g, 100, 180);
		}
		if (!this.coin3) {
			this.paintCoin(g, 50, 150);
		}	}
	
	private void paintCoin(Graphics g, int x, int y) {
		g.setColor(Color.yellow);
		g.fillOval(x, y, 10, 10);
		g.setColor(Color.orange);
		g.drawOval(x, y, 10, 10);		
	}
	
	public void paintDone(Graphics g) {
		g.setColor(Color.red);
		g.fillRect(90, 90, 20, 20);	
	}
}
