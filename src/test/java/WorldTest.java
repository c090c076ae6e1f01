import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Drives the game as World.main joins it: a World in a Frame, keys through its KeyListener, one
 * frame per calculate(). Name order keeps scoreAndWin before trianglePair, so it sees the score
 * below 7 (the other tests score 5).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldTest {

	private Frame frame;
	private World world;

	/** Shows a World in a Frame as World.main does, without starting its thread. */
	private void show() {
		this.frame = new Frame("Tiny Black World");
		this.frame.setSize(215, 235);
		this.world = new World();
		this.frame.add(this.world);
		this.frame.setVisible(true);
		this.world.init();
	}

	@After
	public void close() {
		this.world.stop();
		this.frame.dispose();
	}

	private void key(boolean down, int code) {
		// Handing the event straight to each listener skips focus, so these tests hold without a
		// focused window.
		KeyEvent e = new KeyEvent(this.world, down ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
				KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : this.world.getKeyListeners()) {
			if (down) {
				l.keyPressed(e);
			} else {
				l.keyReleased(e);
			}
		}
	}

	private void frames(int n) {
		for (int i = 0; i < n; i++) {
			this.world.calculate();
		}
	}

	private BufferedImage paint() {
		BufferedImage img = new BufferedImage(this.world.getWidth(), this.world.getHeight(), BufferedImage.TYPE_INT_RGB);
		this.world.paintBuf(img.getGraphics());
		return img;
	}

	/** The top left of the red cursor: two red 4x3 bars, a black dot in the upper one (its top row may be under the border). */
	private Point cursor() {
		BufferedImage img = this.paint();
		for (int y = 0; y + 6 < img.getHeight(); y++) {
			search: for (int x = 0; x + 3 < img.getWidth(); x++) {
				// Starts at dy 1, so the upper bar's top row is never compared; row 3, the gap
				// between the bars, must hold no red.
				for (int dy = 1; dy < 7; dy++) {
					for (int dx = 0; dx < 4; dx++) {
						boolean red = dy != 3 && !(dy == 1 && (dx == 1 || dx == 2));
						if ((img.getRGB(x + dx, y + dy) == Color.red.getRGB()) != red) {
							continue search;
						}
					}
				}
				return new Point(x, y);
			}
		}
		return null;
	}

	/** Whether the image holds the text as a white drawString at (x, y) draws it. */
	private static boolean shows(BufferedImage img, String text, int x, int y) {
		BufferedImage expected = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = expected.getGraphics();
		g.setColor(Color.white);
		g.drawString(text, x, y);
		// The bounds are relative to the baseline, so after translating they cover the text at (x,
		// y); only those pixels are compared, and drawing elsewhere does not matter.
		Rectangle r = g.getFontMetrics().getStringBounds(text, g).getBounds();
		r.translate(x, y);
		for (int i = r.x; i < r.x + r.width; i++) {
			for (int j = r.y; j < r.y + r.height; j++) {
				if (img.getRGB(i, j) != expected.getRGB(i, j)) {
					return false;
				}
			}
		}
		return true;
	}

	private static long animationThreads() {
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> Arrays.stream(t.getStackTrace())
						.anyMatch(e -> e.getClassName().equals("AnimationApplet") && e.getMethodName().equals("run")))
				.count();
	}

	@Test
	public void start() throws Exception {
		World.main(new String[0]);
		// World.main builds its own Frame, so the test finds it by title and takes the World as
		// its first component.
		this.frame = Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && f.getTitle().equals("Tiny Black World"))
				.findFirst().get();
		this.world = (World) this.frame.getComponent(0);
		Point from = this.cursor();
		// A real key press, with no click first: it reaches the World only if it has the focus.
		Robot robot = new Robot();
		robot.waitForIdle();
		robot.keyPress(KeyEvent.VK_DOWN);
		// Held long enough for the loop World.main starts to move the cursor, since no calculate()
		// is called here.
		Thread.sleep(300);
		robot.keyRelease(KeyEvent.VK_DOWN);
		Point to = this.cursor();
		assertEquals(from.x, to.x);
		assertTrue(to.y > from.y);
	}

	@Test
	public void walk() {
		this.show();
		Point start = this.cursor();
		this.key(true, KeyEvent.VK_DOWN);
		this.frames(1);
		// One frame with Down held moves the cursor 3 pixels.
		Point down = new Point(start.x, start.y + 3);
		assertEquals(down, this.cursor());
		this.key(false, KeyEvent.VK_DOWN);
		this.frames(1);
		// Once Down is released, the cursor stays put.
		assertEquals(down, this.cursor());
		this.key(true, KeyEvent.VK_UP);
		this.key(true, KeyEvent.VK_DOWN);
		this.key(true, KeyEvent.VK_LEFT);
		this.key(true, KeyEvent.VK_RIGHT);
		// Up and Down cancel out, and with Left and Right both held the cursor goes left.
		this.frames(1);
		assertEquals(new Point(start.x - 3, start.y), this.cursor());
		this.key(false, KeyEvent.VK_UP);
		this.key(false, KeyEvent.VK_LEFT);
		this.key(false, KeyEvent.VK_RIGHT);
		// 100 frames at 3 pixels each go past the height, so the cursor ends against the bottom
		// edge.
		this.frames(100);
		Point bottom = this.cursor();
		this.frames(1);
		assertEquals(bottom, this.cursor());
		assertTrue(bottom.y + 9 >= this.world.getHeight());
	}

	@Test
	public void animationLoop() throws Exception {
		this.show();
		long before = animationThreads();
		this.key(true, KeyEvent.VK_DOWN);
		this.world.start();
		// A second start must not add a second loop thread.
		this.world.start();
		Thread.sleep(200);
		assertEquals(before + 1, animationThreads());
		this.world.stop();
		Thread.sleep(100);
		Point stopped = this.cursor();
		// No calculate() is called here, so only the thread can have moved the cursor.
		assertTrue(stopped.y > 93);
		Thread.sleep(200);
		// After stop no further frames move it.
		assertEquals(stopped, this.cursor());
	}

	@Test
	public void trianglePair() {
		this.show();
		// The flags are static and may have been set by an earlier test, so they are cleared
		// first.
		TriangleDiscoverable.trigg = false;
		Triangle2Discoverable.trigg = false;
		int score = Score.getScore();
		// Left to x 8 for the left half, which alone scores nothing, then down to y 183 and one
		// frame more for the lower half.
		this.key(true, KeyEvent.VK_LEFT);
		this.frames(31);
		assertEquals(score, Score.getScore());
		this.key(false, KeyEvent.VK_LEFT);
		this.key(true, KeyEvent.VK_DOWN);
		this.frames(31);
		assertEquals(score + 2, Score.getScore());
		BufferedImage img = this.paint();
		assertEquals(Color.orange.getRGB(), img.getRGB(85, 85));
		assertEquals(Color.orange.getRGB(), img.getRGB(95, 95));
	}

	@Test
	public void scoreAndWin() {
		this.show();
		// Score.score() raises the shared score, so each turn checks the next n; only 7 shows the
		// win message.
		for (int n = Score.getScore(); n <= 7; n++) {
			BufferedImage img = this.paint();
			assertTrue(shows(img, n + "/7", 90, 180));
			assertEquals(n == 7, shows(img, "Congratulations, you won!", 20, 20));
			Score.score();
		}
	}
}
