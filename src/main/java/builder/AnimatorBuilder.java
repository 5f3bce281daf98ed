package builder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a gift animation in phases. Moves added one after another run together in the current phase, on the
 * current target view; startDelay and a new target open the next phase, which starts when the previous phase's moves
 * end (moves that repeat without end, such as spinning tyres, are not waited for).
 */
public final class AnimatorBuilder {
    /** The last move added; its duration and repeat count may be set directly. */
    public ObjectAnimator animator;
    private View target;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private final List<Integer> phases = new ArrayList<>();
    private final List<Long> phaseDelays = new ArrayList<>();

    public AnimatorBuilder(View target) {
        this.target = target;
        phaseDelays.add(0L);
    }

    private AnimatorBuilder add(String property, float from, float to) {
        long duration = animator == null ? 1000L : animator.getDuration();
        animator = ObjectAnimator.ofFloat(target, property, from, to);
        animator.setDuration(duration);
        animators.add(animator);
        phases.add(phaseDelays.size() - 1);
        return this;
    }

    public AnimatorBuilder rotate(float degrees) {
        return add("rotation", 0f, degrees);
    }

    public AnimatorBuilder moveX(float from, float to) {
        return add("translationX", from, to);
    }

    public AnimatorBuilder moveY(float from, float to) {
        return add("translationY", from, to);
    }

    /** -1 repeats without end. */
    public AnimatorBuilder repeatCount(int count) {
        animator.setRepeatCount(count);
        return this;
    }

    public AnimatorBuilder listener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
        return this;
    }

    /** The last move done on another view too, beside it (null: nothing more). */
    public AnimatorBuilder then(View view) {
        if (view != null) {
            ObjectAnimator copy = animator.clone();
            copy.setTarget(view);
            animator = copy;
            animators.add(copy);
            phases.add(phaseDelays.size() - 1);
        }
        return this;
    }

    /** The next moves are on this view, in the same phase. */
    public AnimatorBuilder with(View view) {
        target = view;
        return this;
    }

    /** The next moves are on this view, in a new phase (null: the same view and phase). */
    public AnimatorBuilder target(View view) {
        if (view != null) {
            target = view;
            phaseDelays.add(0L);
        }
        return this;
    }

    /** A new phase, starting this long after the previous one ends. */
    public AnimatorBuilder startDelay(long millis) {
        phaseDelays.add(millis);
        return this;
    }

    /** Closes the move just set; the next move of the phase runs beside it. */
    public AnimatorBuilder start() {
        return this;
    }

    /** Closes the move just set, as start does. */
    public AnimatorBuilder chain() {
        return this;
    }

    /** All moves in one set, each phase starting after the previous one. */
    public AnimatorSet build() {
        long phaseStart = 0;
        long phaseEnd = 0;
        int phase = 0;
        for (int i = 0; i < animators.size(); i++) {
            while (phases.get(i) > phase) {
                phase++;
                phaseStart = phaseEnd + phaseDelays.get(phase);
                phaseEnd = phaseStart;
            }
            ObjectAnimator move = animators.get(i);
            move.setStartDelay(phaseStart);
            if (move.getRepeatCount() != ObjectAnimator.INFINITE) {
                phaseEnd = Math.max(phaseEnd, phaseStart + move.getDuration() * (move.getRepeatCount() + 1));
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new ArrayList<Animator>(animators));
        return set;
    }
}
