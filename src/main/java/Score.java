/**
 * Shared static tally of finished goals, raised by Discoverable and shown by World.
 */
public class Score {

	private static int score;
	
	public static void score() {
		score++;
	}
	
	public static int getScore() {
		return score;
	}
}
