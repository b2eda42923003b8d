/*
 * Three phases in declared order; SwitchLambda case 0 tests two of them against PostExit.
 */
package app.anim;

public enum AnimationPhase {
    PreEnter,
    Visible,
    PostExit
}
