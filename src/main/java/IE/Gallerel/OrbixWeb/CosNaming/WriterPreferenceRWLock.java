package IE.Gallerel.OrbixWeb.CosNaming;

/**
 * A writer-preference ReadWriteLock. Writers (threads invoking the writeLock
 * lock) are blocked while another thread holds the write lock, but colliding
 * readers (threads invoking the readLock lock) are allowed in, unless writers
 * are also waiting. In which case, the readers block. This approach avoids
 * writer starvation.
 */

public class WriterPreferenceRWLock implements ReadWriteLock
{
    /*
     The thread currently holding write access
    */
    protected Thread activeWriter_ = null;

    /*
      Number of active readers. Increment on obtaining read lock,
      decrement on release
    */
    protected long   nActiveReaders = 0;

    /*
      Number of waiting writers. Increment on enter write lock,
      decrement on acquire
    */
    protected long   nWaitingWriters = 0;

    /* Number of waiting readers */
    protected long   nWaitingReaders = 0;

    /*
    Classes to actually perform lock and unlock functions under the
    control of the manager functions.
    */
    protected final ReaderLock readerLock_ = new ReaderLock();
    protected final WriterLock writerLock_ = new WriterLock();

    /* * Return the lock used for writing. 
	*/
    public Sync writeLock()
    { 
	return writerLock_; 
    }
    
    /* * Return the lock used for reading. */
    public Sync readLock()
    { 
	return readerLock_; 
    }

    /**
     * A failed first attempt counts the writer as waiting, which also shuts out new readers
     * through allowReader.
     */
    protected synchronized boolean startWriteFromNewWriter()
    {
	boolean pass = startWrite();
	if (!pass)
	{
	    ++nWaitingWriters;
	}

	return pass;
    }

    /**
     * The waiting count drops only when a waiting writer actually gets in; an interrupted one is
     * removed by cancelledWaitingWriter.
     */
    protected synchronized boolean startWriteFromWaitingWriter()
    {
	boolean pass = startWrite();
	if (pass)
	{
	    --nWaitingWriters;
	}

	return pass;
    }

    protected synchronized boolean startWrite()
    {
	boolean pass = (activeWriter_ == null && nActiveReaders == 0);
	if (pass)
	{
	    activeWriter_ = Thread.currentThread();
	}

	return pass;
    }

    protected synchronized  boolean startReadFromNewReader()
    {
	boolean pass = startRead();
	if (!pass)
	{
	    ++nWaitingReaders;
	}

	return pass;
    }


    protected synchronized boolean startReadFromWaitingReader()
    {
	boolean pass = startRead();
	if (pass)
	{
	    --nWaitingReaders;
	}

	return pass;
    }

    protected synchronized boolean startRead()
    {
	boolean pass = allowReader();
	if (pass)
	{
	    ++nActiveReaders;
	}

	return pass;
    }

    /*
      It might be OK to allow a reader to barge in ahead of waiting
      writers if there is already an active writer, but not clear that
      it is worth adding another permit field for this case.
    */

    protected boolean allowReader()
    {
	// Readers are refused while any writer is active or waiting, so a steady stream of readers
	// cannot starve a writer.
	return (activeWriter_ == null && nWaitingWriters == 0);
    }

    protected synchronized void cancelledWaitingWriter()
    {
	--nWaitingWriters;
    }

    protected synchronized void cancelledWaitingReader()
    {
	--nWaitingReaders;
    }

    protected synchronized Signaller endRead()
    {
	// Only the last reader to leave wakes a writer.
	if (--nActiveReaders == 0 && nWaitingWriters > 0)
	{
	    return writerLock_;
	}
	else
	{
	    return null;
	}
    }

    protected synchronized Signaller endWrite()
    {
	activeWriter_ = null;
	// After a write, waiting readers go first only if no writer is waiting; otherwise one writer
	// is woken.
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

    /*
      Base class for the reader- and writer- lock Sync classes
    */
    protected abstract class Signaller
    {
	abstract  void signalWaiters();
    }

    /*
      Latches that are released only when a writer releases write lock
      with no waiting writers
    */
    protected class ReaderLock extends Signaller implements Sync 
    {
	public void lock() throws InterruptedException 
	{
	    InterruptedException ie = null;
	    
	    if (Thread.interrupted()) throw new InterruptedException();

	    // The check and the wait happen under the same monitor that signalWaiters uses, so a
	    // signal cannot slip in between a failed check and wait().
	    synchronized (this) 
	    {
		if (!startReadFromNewReader())
		{
		    try 
		    {
			do 
			{
			    wait();
			} while (!startReadFromWaitingReader());
		    } 
		    catch (InterruptedException ex) 
		    {
			cancelledWaitingReader();
			ie = ex;
		    }
		}
	    }

	    // The writer lock is signalled after leaving this monitor, so the two Signaller monitors
	    // are never held at the same time.
	    if (ie != null) // fall through outside synch on interrupt
	    {
		writerLock_.signalWaiters();
		throw ie;
	    }
	}

	public void unlock() 
	{
	    // endRead decides whom to wake under the outer lock's monitor; the signal itself is sent
	    // after that monitor is released.
	    Signaller s = endRead();
	    if (s != null)
	    {
		s.signalWaiters();
	    }
	}

	synchronized void signalWaiters() 
	{
	    // Note: the following use notifyAll because the conditions
	    // can either be safe: readers waiting when the lock needs
	    // them => cannot acquire spuriously for writes. or
	    // unsafe: writer waiting when lock gives it to them =>
	    // need to notify SOME writer. But it else is OK if there
	    // are also extra readers.
	   
	    notifyAll();
	}
    }


    /*
      Latches that are released only when there are no active readers
    */
    protected class WriterLock extends Signaller implements Sync
    {
	public void lock() throws InterruptedException 
	{
	    InterruptedException ie = null;
	    
	    if (Thread.interrupted()) throw new InterruptedException();

	    synchronized (this) 
	    {
		if (!startWriteFromNewWriter())
		{
		    try 
		    {
			do 
			{
			    wait();
			} while (!startWriteFromWaitingWriter());
		    } 
		    catch (InterruptedException ex) 
		    {
		        cancelledWaitingWriter();
			// signalWaiters wakes only one writer, so a writer that gives up hands its wakeup on
			// to another waiting writer.
			notify();
			ie = ex;
		    }
		}
	    }

	    if (ie != null) // fall through outside synch on interrupt
	    {
		// Waiting readers are woken to recheck, because the drop in waiting writers may be what
		// had been blocking them.
		readerLock_.signalWaiters();
		throw ie;
	    }
	}

	public  void unlock() 
	{
	    Signaller s = endWrite();
	    if (s != null)
	    {
		s.signalWaiters();
	    }   
	}

	synchronized void signalWaiters() 
	{
	    // Only one writer can win, so a single notify is enough.
	    notify();
	}
    }
}
