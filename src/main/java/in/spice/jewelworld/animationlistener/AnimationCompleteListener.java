package in.spice.jewelworld.animationlistener;

import in.spice.jewelworld.objects.ScoreAnimationObj;

/**
 * Interface for defining a call back for animation complete. It is known which animation is complete by checking the ScoreAnimationObj.
 */
public interface AnimationCompleteListener {
	
	/**
	 * Receives the object whose score animation finished, identifying which one.
	 */
	public void animationComplete(ScoreAnimationObj animationObj);

}
