package inject;

/**
 * Marker for the hand-written members injectors of the error-question screens, whose work is done by
 * their static inject* methods.
 */
public interface Injector<T> {
}
