package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb.Features.ThreadFilter;

import java.util.NoSuchElementException;
import java.util.Vector;

import org.omg.CORBA.Request;

/**
* <p name="descrip">		Defines a thread filter that queues incoming requests.
* 					Requests are appended as they arrive in
* 					<i>inRequestPreMarshal()</i> and taken off the front
* 					of the queue by <i>removeHead()</i>.
*/
public class threadFilter extends ThreadFilter {

/**
* Queue of pending requests
*/
	static Vector RequestList = new Vector();

/*===========================================================================*/
	/**
	* 	FUNCTION 	inRequestPreMarshal
	*  @param	request - Invocation Request
	*/

	public boolean inRequestPreMarshal(Request request) {
		// Every incoming request is put on the shared queue before returning; a thread in
		// removeHead() takes it from there.
		insertAtTail(request);
		return false;
	}

/*===========================================================================*/
	/**
	* 	FUNCTION		RemoveHead
	* 	Blocks until a request is queued.
	* 	@return Request
	*/
	
	public synchronized Request removeHead() {
		// Blocks while the queue is empty and returns requests in arrival order.
		Request t=null;

		// The size is checked again after each wake-up, because notifyAll() wakes every waiter and
		// another one may already have taken the request.
		while(RequestList.size() <= 0){
	   		// An interrupt is swallowed, so the thread goes back to waiting rather than returning
	   		// without a request.
	   		try{
     			wait();
	   		}
	   		catch(InterruptedException e){}
		}

		try{
			t = (Request) RequestList.firstElement();
		}
		catch(NoSuchElementException e)
		{
			System.err.println ("Element does not exist [RequestList.firstElement]");
			System.err.println ("Error: " + e.toString ());
			System.exit(1);
		}

		try{
			RequestList.removeElementAt (0);
		}
		catch( ArrayIndexOutOfBoundsException e)
		{
			System.err.println ("Element does not exist [RequestList.removeElement(1)] ");
			System.err.println ("Error: " + e.toString ());
			System.exit(1);
		}

		return t;
	}
/*===========================================================================*/
	/**
	* 	FUNCTION 	insertAtTail
	*  @param	request - Invocation Request
	*/

	private synchronized void insertAtTail(Request request) {
		int index;

		// Inserting at index size() appends, which keeps the queue in arrival order.
		index = RequestList.size();
		try{
			RequestList.insertElementAt (request,index);
			// All waiters are woken; each re-checks the size in its wait loop.
			notifyAll();
		}
		catch(ArrayIndexOutOfBoundsException e){
			System.err.println("Index value doesnot exist [inserElement]");
			System.err.println("Error: " + e.toString ());
			System.exit(1);
		}
	}
/*===========================================================================*/
}
