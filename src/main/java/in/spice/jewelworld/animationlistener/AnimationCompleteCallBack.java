/*
 * Receives the finished Animation itself, so the caller can tell which one ended.
 */
package in.spice.jewelworld.animationlistener;

public interface AnimationCompleteCallBack {

    public void isAnimationComplete(Animation animation);

}
