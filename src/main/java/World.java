import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Eén wereld waarin lekker gelopen wordt over een zwart viegkantig vlak */
public class World extends AnimationApplet implements KeyListener {
	
	private static final long serialVersionUID = -3685927894028448360L;
	/**
	 * Array met zeven discoverables.
	 * Array order sets both the order of calculate calls and the drawing order.
	 */
	private Discoverable[] disc;
	
	/** De positie van de speler */
	private int x, y;
	
	private boolean leftDown, rightDown, upDown, downDown;
	
	private final static int WALKSPEED = 3;
	
	public void init() {
		// The length of this array is also the score needed to win.
		this.disc = new Discoverable[7];
		this.disc[0] = new YellowRectangleDiscoverable();
		this.disc[1] = new BlueWallDiscoverable();
		this.disc[2] = new LavaDiscoverable();
		this.disc[3] = new FlyingBoxDiscoverable();
		this.disc[4] = new CoinDiscoverable();
		this.disc[5] = new TriangleDiscoverable();
		this.disc[6] = new Triangle2Discoverable();
		// Start position roughly in the middle of the 200x200 field.
		this.x = 98;
		this.y = 93;
		this.addKeyListener(this);
	}
	
	/** Paint de discoverables, en het kruisje wat beveeld wordt. */
	protected void paintBuf(Graphics g) {
		for (Discoverable d : this.disc) {
			d.paint(g);
		}
		// Het kruisje
		g.setColor(Color.red);
		// The cursor is 4 wide and 7 high, two red bars with a black dot.
		g.fillRect(this.x, this.y, 4, 3);
		g.fillRect(this.x, this.y + 4, 4, 3);
		g.setColor(Color.black);
		g.fillRect(this.x + 1, this.y + 1, 2, 1);
		g.setColor(Color.white);
		// Shows the score out of the number of puzzles, e.g. "3/7".
		g.drawString(Score.getScore() + "/" + this.disc.length, 90, 180);
		// Win when the score reaches the number of puzzles, 7.
		if (Score.getScore() > this.disc.length - 1) {
			g.setColor(Color.white);
			g.drawString("Congratulations, you won!", 20, 20);
		}
		g.setColor(Color.white);
		g.drawRect(0, 0, 199, 199);
	}
	
	/** Beweegt de speler en herberekent de discoverables */
	protected void calculate() {
		// Up wins over down and left over right when both keys are held. Each step is 3 pixels, so
		// the player can overshoot past 0.
		if (this.upDown && this.y > 0) {
			this.y -= WALKSPEED;
		} else if (this.downDown && this.y + 7 + 2 < this.getSize().height) {
			this.y += WALKSPEED;
		}
		if (this.leftDown && this.x > 0) {
			this.x -= WALKSPEED;
		} else if (this.rightDown && this.x + 4 < this.getSize().width) {
			this.x += WALKSPEED;
		}
		// Every puzzle sees the position after this frame's move.
		for (Discoverable d : this.disc) {
			d.calculate(this.x, this.y);
		}
	}
	
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			this.upDown = true;
		} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			this.downDown = true;
		} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			this.leftDown = true;
		} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			this.rightDown = true;
		}		
	}
	
	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			this.upDown = false;
		} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			this.downDown = false;
		} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			this.leftDown = false;
		} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			this.rightDown = false;
		}				
	}
	
	public void keyTyped(KeyEvent e) {
		
	}

	public static void main(String[] args) {
		Frame f = new Frame("Tiny Black World");
		// The window is a little larger than the 200x200 field, leaving room for the frame border.
		f.setSize(215, 235);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		World w = new World();
		f.add(w);
		f.setVisible(true);
		// Outside a browser, init and start must be called by hand after the frame is shown.
		w.init();
		w.start();
		// Zonder browser vraagt de wereld zelf de toetsenbordfocus, anders komen de pijltjes niet aan.
		w.requestFocus();
	}	
}
