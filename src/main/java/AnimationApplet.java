import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

/** Een eenvoudige applet voor animaties. 
 * Een subklasse van Applet, die een thread heeft, die
 * zijn veld herberekent, en vervolgens Applet.repaint() invoert.
 * Deze repaint verwerkt zijn buffer, zet 'm op het scherm,
 * en zorgt voor een paint().
 */
public abstract class AnimationApplet extends Applet implements Runnable {
	
	private static final long serialVersionUID = 0;
	/** De thread */
	private Thread thread;
	/** Het beeld dat als buffer dient */
	private Image beeld;
	/** De off screen buffer */
	private Graphics gBuf;
	
	/**
	 * Runs until stop() kills the thread; an interrupt only skips to the next pass. Each pass is
	 * calculate, then repaint, then a 30 ms pause.
	 */
	public void run() {
		while (true) {
			try {
				calculate();
				repaint();
				Thread.sleep(30);
			} catch (InterruptedException e) {
				// Onderbreking negeren en doorgaan
			}
		}
	}
	
	/** Start een nieuwe thread aan */
	public void start() {
		// Guard keeps a second start() from launching a second animation thread.
		if (this.thread == null) {
			this.thread = new Thread(this);
			this.thread.start();
		}
	}

	/** Stops the thread */
	@SuppressWarnings("deprecation")
	public void stop() {
		if (this.thread != null) {
			// Thread.stop is the only way out, since run() never leaves its loop and swallows
			// interrupts.
			this.thread.stop();
			this.thread = null;
		}
	}
	
	/** Dubbelbufferte paint, waarbij paintBuf() volledig doorgelaten wordt naar
	 * de buffer.
	 */
	public void paint(Graphics g) {
		int breedte = this.getSize().width;
		int hoogte  = this.getSize().height;
		// The buffer is made once at the first size seen; a later resize keeps the old buffer
		// size.
		if (this.beeld == null) {
			this.beeld = this.createImage(breedte, hoogte);
			this.gBuf = this.beeld.getGraphics();
		}
		// Clearing the buffer to black every frame means paintBuf must redraw everything.
		this.gBuf.setColor(Color.black);
		this.gBuf.fillRect(0, 0, breedte, hoogte);
		this.paintBuf(this.gBuf);
		if (this.beeld != null) {
			g.drawImage(this.beeld, 0, 0, null);
		}
	}
	
	/** Het berekenen van de berekeningen */
	protected abstract void calculate();
	
	/** Het tekenen naar een buffer */
	protected abstract void paintBuf(Graphics g);
	
	/** Roept paint direct aan, zonder het scherm eerst te wissen */
	public void update(Graphics g) {
		// Skipping the default clear before paint avoids flicker, since the buffer covers the
		// whole area.
		this.paint(g);
	}
}
