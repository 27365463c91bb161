package IE.Gallerel.OrbixWeb.CosNaming;

/**
 * Main interface for locks.
 * 
 * <p>
 * Sync objects isolate waiting for and releasing locks from the applications
 * that depend on them.
 */

public interface Sync {
    /* * Base operation to acquire permit */
    public void lock() throws InterruptedException;
    /* * Base operation to release permit */
    public void unlock();
}
