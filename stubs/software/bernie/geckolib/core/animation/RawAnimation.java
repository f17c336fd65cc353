// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;

public record RawAnimation(List<Stage> animationList) {
    public static RawAnimation begin() { return new RawAnimation(new ArrayList<>()); }
    public RawAnimation thenPlay(String animationName) { animationList.add(new Stage(animationName, false)); return this; }
    public RawAnimation thenLoop(String animationName) { animationList.add(new Stage(animationName, true)); return this; }

    /**
     * A flag here, where GeckoLib stages hold a loop type.
     */
    public record Stage(String animationName, boolean loop) {}
}
