package IE.Gallerel.OrbixWeb.CosNaming;

/**
 * Main interface for read-write locks. A ReadWriteLock maintains a pair of
 * associated locks, one for read-only operations, and one for writing. The
 * readLock may be held simultaneously by multiple reader threads, so long as
 * there are no writers. The writeLock is exclusive.
 */
public interface ReadWriteLock 
{
    /* * Return the lock used for reading */
    public Sync readLock();
    
    /* * Return the lock used for writing */
    public Sync writeLock();
}
