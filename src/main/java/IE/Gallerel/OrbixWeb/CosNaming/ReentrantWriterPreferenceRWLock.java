package IE.Gallerel.OrbixWeb.CosNaming;

/**
 * A WriterPreferenceRWLock that allows threads that have the write lock to
 * reacquire it. Readers do not affect reentrance.
 **/
public class ReentrantWriterPreferenceRWLock extends WriterPreferenceRWLock 
{
    protected long   writeHolds_  = 0;

    /*
     * Note the following not-very-abstract override to use the fasted possible
     * check. It relies on fact that in WriterPreference policy a reader will
     * always proceed unless there are also waiting writers. This lets us use
     * only quick checks in the synchronized methods instead of loops.
     */

    protected boolean allowReader()
    { 
	// The thread holding the write lock may also take the read lock, even while other writers
	// wait.
	return (activeWriter_==null && nWaitingWriters==0)  ||  Thread.currentThread()==activeWriter_;
    }

    protected synchronized boolean startWrite()
    {
	// writeHolds_ counts nested write acquisitions by activeWriter_; zero means no thread holds
	// the write lock.
	if (writeHolds_ == 0)                    
	{
	    if (nActiveReaders == 0)
	    {
		activeWriter_ = Thread.currentThread();
		++writeHolds_;
		return true;
	    }
	    else
	    {
		return false;
	    }
	}
	else if (activeWriter_ == Thread.currentThread())
	{
	    ++writeHolds_;                // Reentrant
	    return true;
	}
	else
	{
	    return false;
	}
    }

    protected synchronized WriterPreferenceRWLock.Signaller endRead() 
    {
	--nActiveReaders; 
	NSHelper.print(Thread.currentThread().getName()+" freed readlock");
	// While a write hold remains, releasing a read wakes nobody.
	if (writeHolds_>0)
	{ 
	    return null;
	}
	if (nActiveReaders == 0 && nWaitingWriters > 0)
	{
	    return writerLock_;
	}
	else
	{
	    return null;
	}
    }

    protected synchronized WriterPreferenceRWLock.Signaller endWrite() 
    {
	--writeHolds_;                          
	NSHelper.print(Thread.currentThread().getName()+" freed WriteLock");
	// Only the last of the nested unlocks clears the writer and signals; two lock calls need two
	// unlock calls.
	if (writeHolds_ > 0)                    // still being held
	{
	    return null;
	}

	activeWriter_ = null;
	if (nWaitingReaders > 0 && allowReader())
	{
	    return readerLock_;
	}
	else if (nWaitingWriters > 0)
	{
	    return writerLock_;
	}
	else
	{
	    return null;
	}
    }
}
