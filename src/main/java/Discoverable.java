import java.awt.Graphics;

/**
 * One puzzle in the world: idle until triggered, then active until done. Done is final and scores
 * exactly once.
 */
public abstract class Discoverable {
		
	/** Of de dingen al getriggerd zijn */
	private boolean triggered = false;
	/** Of het doelwit al gehaald is */
	private boolean done = false;
	
	public void calculate(int x, int y) {
		if (!this.triggered) {
			this.triggered = this.isTriggered(x, y);
		} else if (!this.done) {
			this.calcTrigg(x, y);
			// Stays triggered unless untriggered, but re-triggering in the same frame wins.
			this.triggered = !this.isUntriggered(x, y) || this.isTriggered(x, y);
			// Once done, calculate does nothing more, so Score.score runs only once per instance.
			this.done = this.isDone(x, y);
			if (this.done)
				Score.score();
		}		
	}
	
	public void paint(Graphics g) {
		if (this.triggered) {
			if (this.done) {
				this.paintDone(g);
			} else {
				this.paintTrigg(g);
			}
		}
	}
	
	/** Of datgene mag beginnen met werken, op grond van de coordinaten
	 * van de robot oftewel de toeschouwer
	 * @param x de x-coordinaat van de toeschouwer
	 * @param y de y-coordinaat van de toeschouwer
	 */
	public abstract boolean isTriggered(int x, int y);
	
	/** Of datgene al klaar is. */
	public abstract boolean isDone(int x, int y);
	
	/** Indien true geworden is, maar getriggerd wordt terwijl het triggered is,
	 * dan de trigger opheffen. Niet perse de toeschouwer raken, dus vandaar de coords.
	 */
	public abstract boolean isUntriggered(int x, int y);
	
	/** Als de input naar behoren is, dan de coins draaien of zo. */
	public abstract void calcTrigg(int x, int y);
	
	public abstract void paintTrigg(Graphics g);
	
	public abstract void paintDone(Graphics g);
}
