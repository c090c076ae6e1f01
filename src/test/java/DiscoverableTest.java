import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

/** Each puzzle gets the player's position one frame at a time, as World.calculate hands it on. */
public class DiscoverableTest {

	/**
	 * The path holds x, y pairs, one pair per frame; an odd length throws at the last index.
	 */
	private static void walk(Discoverable d, int... path) {
		for (int i = 0; i < path.length; i += 2) {
			d.calculate(path[i], path[i + 1]);
		}
	}

	/**
	 * Paints into a fresh 200 by 200 image, so anything left unpainted reads black.
	 */
	private static Color colour(Discoverable d, int x, int y) {
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		d.paint(img.getGraphics());
		return new Color(img.getRGB(x, y));
	}

	/** Scores exactly once, in the path's last frame and never again, then paints done at (x, y). */
	private static void solves(Discoverable d, Color done, int x, int y, int... path) {
		int score = Score.getScore();
		// Every frame but the last must leave the score unchanged.
		walk(d, Arrays.copyOf(path, path.length - 2));
		assertEquals(score, Score.getScore());
		walk(d, path[path.length - 2], path[path.length - 1]);
		assertEquals(score + 1, Score.getScore());
		// Replaying the whole path from the start must not score a second time.
		walk(d, path);
		assertEquals(score + 1, Score.getScore());
		assertEquals(done, colour(d, x, y));
	}

	@Test
	public void yellowRectangle() {
		// Lower left, up the left edge, along the top to the top right.
		solves(new YellowRectangleDiscoverable(), Color.orange, 180, 20, 10, 160, 10, 100, 10, 10, 100, 10, 170, 10);
	}

	@Test
	public void blueWall() {
		// Right of 170, through the gap (2 to 22 in the first frame), to the green square.
		solves(new BlueWallDiscoverable(), Color.cyan, 20, 100, 180, 100, 155, 12, 30, 100);
	}

	@Test
	public void lava() {
		solves(new LavaDiscoverable(), Color.yellow, 10, 190, 100, 10, 50, 100, 10, 190);
	}

	@Test
	public void flyingBox() {
		// At (98, 96) the box stands at (96, 92).
		solves(new FlyingBoxDiscoverable(), new Color(150, 200, 0), 100, 100, 60, 170, 98, 96);
	}

	@Test
	public void coins() {
		solves(new CoinDiscoverable(), Color.red, 100, 100, 100, 30, 35, 35, 105, 185, 55, 155);
	}

	@Test
	public void triggerEndsUnlessRenewed() {
		// Score is static and shared by all tests, so only changes from this value are checked.
		int score = Score.getScore();
		Discoverable yellow = new YellowRectangleDiscoverable();
		walk(yellow, 10, 160, 30, 160);
		assertEquals(Color.yellow, colour(yellow, 180, 20));
		walk(yellow, 60, 100, 170, 10);
		// Leaving without renewing the trigger turns the rectangle back to black.
		assertEquals(Color.black, colour(yellow, 180, 20));

		Discoverable wall = new BlueWallDiscoverable();
		// At (155, 100) the player misses the gap, so the square stays black and nothing scores.
		walk(wall, 180, 100, 155, 100, 30, 100);
		assertEquals(Color.black, colour(wall, 20, 100));
		assertEquals(score, Score.getScore());

		// The lava reaches y 10 in the fifth frame, starts again from 0, and the player still in the top strip triggers it anew.
		Discoverable lava = new LavaDiscoverable();
		walk(lava, 100, 10, 100, 10, 100, 10, 100, 10, 100, 10, 100, 10);
		assertEquals(Color.black, colour(lava, 100, 0));
		assertEquals(Color.blue, colour(lava, 10, 190));
	}
}
