package sync;

/** Monitor object that guards the creation of a shared singleton. */
public final class SyncLock {
}
