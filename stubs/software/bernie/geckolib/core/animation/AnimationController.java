// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    public RawAnimation currentRawAnimation;
    public State animationState = State.STOPPED;
    private boolean needsAnimationReload;

    /**
     * Ignores the animatable and the transition ticks, which GeckoLib uses.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() { return name; }
    public State getAnimationState() { return animationState; }
    public void forceAnimationReset() { needsAnimationReload = true; }

    public void setAnimation(RawAnimation animation) {
        if (needsAnimationReload || !animation.equals(currentRawAnimation)) {
            currentRawAnimation = animation;
            animationState = State.TRANSITIONING;
            needsAnimationReload = false;
        }
    }

    public PlayState process(AnimationState<T> state) {
        PlayState playState = stateHandler.handle(state.withController(this));
        // TRANSITIONING never ends here; GeckoLib moves to RUNNING after the transition.
        if (playState == PlayState.STOP) animationState = State.STOPPED;
        else if (animationState == State.STOPPED) animationState = State.RUNNING;
        return playState;
    }

    public enum State { RUNNING, TRANSITIONING, STOPPED }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
}
