/*
 * Once the player reaches the right edge below y 60, a blue wall at x 150–160 scrolls its 20-pixel
 * gap downward; touching the wall outside the gap drops the trigger, and reaching the green square
 * finishes.
 */
import java.awt.Color;
import java.awt.Graphics;

public class BlueWallDiscoverable extends Discoverable {
	
	/** De y-positie van het gat */
	private int y;
	
	public boolean isTriggered(int x, int y) {
		if (x > 170 && y > 60)
			return true;
		else
			return false;
	}
	
	public boolean isDone(int x, int y) {
		if (x < 40 && y <= 120 && y >= 80)
			return true;
		else
			return false;
	}

	public boolean isUntriggered(int x, int y) {
		if (x >= 150 && x <= 160 && 
			(y < this.y || y > this.y + 20))
			return true;
		else
			return false;
	}


	public void calcTrigg(int x, int y) {
		this.y += 2;
		// Starting at 0 and stepping by 2, the gap hits 160 exactly, so an equality test is enough
		// to wrap it.
		if (this.y == 160) {
			this.y = 0;
		}
	}

	
	public void paintTrigg(Graphics g) {
		g.setColor(Color.blue);
		g.fillRect(150, 0, 10, this.y);
		g.fillRect(150, this.y + 20, 10, 200);
		g.setColor(Color.green);
		g.fillRect(0, 80, 40, 40);
	}
	
	public void paintDone(Graphics g) {
		g.setColor(Color.cyan);
		g.fillRect(0, 80, 40, 40);	
	}
}
