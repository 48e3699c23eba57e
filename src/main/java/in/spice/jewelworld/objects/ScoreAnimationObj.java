package in.spice.jewelworld.objects;

/**
 * Identifies a finished score animation to an AnimationCompleteListener.
 */
public class ScoreAnimationObj {

}
