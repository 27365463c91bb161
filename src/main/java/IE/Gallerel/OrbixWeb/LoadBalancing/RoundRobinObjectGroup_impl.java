/*
 * Server-side round-robin object group that stores its members as bindings in a CosNaming context
 * and moves through them with a cursor. The membership operations work as bind, unbind, resolve
 * and list on that context, with naming exceptions mapped to duplicate_member, BAD_PARAM or
 * no_such_member. pick advances the cursor on every call, lists the context again and wraps the
 * cursor to zero once it passes the end, so the order follows the naming service's listing at the
 * moment of each call. destroy unbinds all listed members before passing the group to the factory.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.CosNaming.NSConverter;
import IE.Gallerel.OrbixWeb.CosNaming.NSHelper;
import IE.Gallerel.OrbixWeb.CosNaming.NSloader;

import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class RoundRobinObjectGroup_impl
    extends _RoundRobinObjectGroupImplBase
    implements IE.Gallerel.OrbixWeb.LoadBalancing.RoundRobinObjectGroup
{


	NamingContext m_context;
	/**
	 * Index of the binding pick last handed out; it starts at -1 so the first pick uses index 0,
	 * and it is the only group state kept outside the context.
	 */
	private int m_lastOne;
	String m_id;

	public RoundRobinObjectGroup_impl(NamingContext nc, String marker, NSloader loader)
	{
		super(marker, loader);
		m_context=nc;
		m_lastOne=-1;
		m_id = marker;

	}


public String id()
{

	return m_id;

}


public void
addMember(IE.Gallerel.OrbixWeb.LoadBalancing.member val) throws
        IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member
{
	 NSHelper.print("Entering addMember to a RoundRobin group");

	 // Every membership method converts ids in the same way, so getMember and removeMember find a
	 // member only by an id that converts to the same name.
	 NameComponent[] components = NSConverter.string_to_name(val.id);

	 try {
		 m_context.bind(components, val.obj);
	 }
	 catch (AlreadyBound e) {
		// A second member under an existing id is rejected as duplicate_member, and the first
		// binding stays.
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member();
	 }
	 catch (NotFound e) {
		//
		// this is bizarre - can't figure out why we get here
		//
		System.out.println("I don't think that this should be caught");
		throw new org.omg.CORBA.BAD_PARAM();
	 }
	catch (InvalidName e) {
		//
		// this is bizarre - can't figure out why we get here
		//
		System.out.println("I don't think that this should be caught - invalid name");
		throw new org.omg.CORBA.BAD_PARAM();
	}
	catch (CannotProceed e) {
		//
		// this is bizarre too
		//
		System.out.println("I don't think that this should be caught - cannot proceed");
		// Naming failures other than AlreadyBound all come back as BAD_PARAM, which is unchecked
		// and so needs no throws clause.
		throw new org.omg.CORBA.BAD_PARAM();
	}
	 NSHelper.print("Leaving addMember to a RoundRobin group");

}

public void
removeMember(String str) throws
        IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
{
	 NSHelper.print("Entering removeMember from a RoundRobin group");
	 NameComponent[] components = NSConverter.string_to_name(str);

	 try {
		m_context.unbind(components);
	}
	 catch (NotFound e) {
		// Every failure of unbind ends as no_such_member, which lets destroy skip ids that have
		// already gone.
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member();
	 }
	catch (InvalidName e) {
		//
		// this is bizarre - can't figure out why we get here
		//
		System.out.println("I don't think that this should be caught - InvalidName");
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member();
	}
	catch (CannotProceed e) {
		//
		// this is bizarre too
		//
		System.out.println("I don't think that this should be caught - CannotProceed");
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member();
	}
	 NSHelper.print("Leaving removeMember from a RoundRobin group");
}

public org.omg.CORBA.Object
getMember(String str) throws
        IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
{
	 NSHelper.print("Entering getMember from a RoundRobin group");
	 NameComponent[] components = NSConverter.string_to_name(str);
	 org.omg.CORBA.Object returnobject = null;
	 try {
		// The result is an unnarrowed CORBA Object that the caller must narrow itself.
		returnobject = m_context.resolve(components);
	 }
	 catch (NotFound e) {
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member();
	 }
	 catch (CannotProceed e) {
		//
		// this is bizarre too
		//
		System.out.println("I don't think that this should be caught - cannot proceed");
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member();
	 }
	 catch (InvalidName e) {
		System.out.println("I don't think that this should be caught - invalidname");
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member();
	 }
	 catch (Exception e) {
		NSHelper.print("Caught an exception while calling resolve in getMember");
		// The checked naming exceptions are caught above, so only unchecked exceptions reach this
		// point, and they are logged and rethrown unchanged.
		throw e;
	 }
	 NSHelper.print("Leaving getMember from a RoundRobin group");
	 return returnobject;
}


public String[]
members()
{
	//
	// list the bindings of the group context and convert their names to ids
	//
	BindingListHolder bl = new BindingListHolder();
	BindingIteratorHolder bi = new BindingIteratorHolder();
	// As in pick, at most 1024 bindings are listed, and the iterator holding any further ones is
	// destroyed unread.
	m_context.list(1024, bl, bi);
	if (bi.value != null) bi.value.destroy();
	int i, length = bl.value.length;
	String[] memberIds = new String[length];
	for(i=0; i<length; i++)
		memberIds[i] = NSConverter.name_to_string(bl.value[i].binding_name);
	return memberIds;
}


public void
destroy()
{
	NSHelper.print("Entering destroy in a RoundRobin group");
	// The ids are gathered before any unbinding starts, and an id that has already gone is skipped
	// without notice.
	String[] memberIds = members();
	int i;
	for(i=0; i<memberIds.length; i++)	
	{
		try {
			removeMember(memberIds[i]);
		}
		catch (no_such_member nsm)
		{	
			//
			// bizarre error
			//
		}
	}
	// The group reaches the factory's static destroy only after its context has been emptied of
	// the listed members.
	ObjectGroupFactory_impl.destroy(this);
	NSHelper.print("Leaving destroy in a RoundRobin group");
}


public org.omg.CORBA.Object
pick()
{
	NSHelper.print("Entering pick");
	// The cursor advances before the list is read, so it moves on even when this pick then fails.
	m_lastOne++;
	BindingListHolder bl = new BindingListHolder();
	BindingIteratorHolder bi = new BindingIteratorHolder();

	org.omg.CORBA.Object to_return = null;
	try {
		m_context.list(1024, bl, bi);
		if (bi.value != null) bi.value.destroy();
		if (bl == null)
		{
		    NSHelper.print("pick is returning a null BindingListHolder");
		    return null;
		} 
		else if (m_lastOne >= bl.value.length)
			m_lastOne = 0;
		// Wrap-around example: with 3 members the cursor goes 0, 1, 2 and then 3 is reset to 0; if
		// the group shrank to 2 while the cursor stood at 3, the next value of 4 is also reset to
		// 0.
		NSHelper.print("m_lastOne is " + m_lastOne);
		
		try 
	 	{
			NSHelper.print("call resolve from rr pick");
		    // With an empty group the cursor is reset to 0, which is out of range, and the outer
		    // catch absorbs the resulting exception so pick returns null.
		    to_return = m_context.resolve(bl.value[m_lastOne].binding_name);
    			NSHelper.print("resolve returned from rr pick");
		} catch (CannotProceed cp) {
		//
		// should *never* be caught
		//
		System.out.println("Error: " +
			" unexpected exception caught while trying to pick a round robin member." +
			"  Ensure that the group has not been corrupted");
		// The name was just listed, so a naming failure here ends the whole process, unless
		// another caller removed the member since: then nothing is picked.
		System.exit(1);		
		} catch (InvalidName ivn) {
		//
		// should *never* be caught
		//
		System.out.println("Error: " +
			" unexpected exception caught while trying to pick a round robin member." +
			"  Ensure that the group has not been corrupted");
		System.exit(1);		
		} catch (NotFound nf) {
		//
		// the member was removed after the list was read
		//
		}
	}
	catch (Exception e) {
	// Any unchecked failure while listing or resolving lands here and leaves to_return null, so
	// the caller gets no member instead of an exception.
	NSHelper.print("Caught it in pick");
	}
	NSHelper.print("Leaving pick");
	return to_return;
}

}
