/*
 * Server-side object group that picks members at random and keeps its whole membership in a
 * CosNaming context, one binding per member under the name converted from the member's id.
 * addMember, removeMember and getMember map directly onto bind, unbind and resolve and turn naming
 * exceptions into the group's own exceptions. members lists the bindings back into ids, and pick
 * reads the same listing and resolves the entry at a random index. destroy unbinds every listed
 * member before handing the group to the factory; no member state is kept in the object itself, so
 * each call sees the context as it stands.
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

public class RandomObjectGroup_impl
    extends _RandomObjectGroupImplBase
    implements IE.Gallerel.OrbixWeb.LoadBalancing.RandomObjectGroup
{

	
	/**
	 * This context holds one binding per member, and every operation reads or changes the group
	 * only through it.
	 */
	public NamingContext m_context;
	/**
	 * The marker the servant was registered with, which id() also returns as the group id.
	 */
	public String m_id;
	
	public RandomObjectGroup_impl(NamingContext nc, String marker, NSloader loader)
	{
		super(marker, loader);
		m_context = nc;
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
	NSHelper.print("Entering addMember to a Random group");
	// The same id-to-name conversion is used by removeMember and getMember, so a member is found
	// again only under an id that converts to the same name.
	NameComponent[] components = IE.Gallerel.OrbixWeb.CosNaming.NSConverter.string_to_name(val.id);

	try {
		m_context.bind(components, val.obj);
	} catch (AlreadyBound e) {
		// Binding an id a second time is reported as duplicate_member, and the existing binding is
		// left as it was.
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member();
	} catch (NotFound e) {
		//
		// this is bizarre - can't figure out why we get here
		//
		System.out.println("I don't think that this should be caught");
		// Each other naming failure comes back as the system exception BAD_PARAM, which is
		// unchecked and so needs no throws clause.
		throw new org.omg.CORBA.BAD_PARAM();
	}
	catch (InvalidName e) {
		//
		// this is bizarre - can't figure out why we get here
		//
		System.out.println("I don't think that this should be caught - invalidname");
		throw new org.omg.CORBA.BAD_PARAM();
	}
	catch (CannotProceed e) {
		//
		// this is bizarre too
		//
		System.out.println("I don't think that this should be caught - cannot proceed");
		throw new org.omg.CORBA.BAD_PARAM();
	}
	NSHelper.print("Leaving addMember to a Random group");

}


public void
removeMember(String str) throws
        IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
{
	 NSHelper.print("Entering removeMember from a Random group");
	 NameComponent[] components = NSConverter.string_to_name(str);

	 try {
		 // Unbinding removes only the name from the context and does not touch the member object
		 // itself.
		 m_context.unbind(components);
	 }
	catch (NotFound e) {
		// Every failure of unbind reaches the caller as no_such_member, and destroy relies on this
		// to skip ids that have already gone.
		throw new IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member();
	}
	catch (InvalidName e) {
		//
		// - can't figure out why we get here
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
	NSHelper.print("Leaving removeMember from a Random group");
}

public org.omg.CORBA.Object
getMember(String str) throws
        IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
{
	NSHelper.print("Entering getMember from a Random group");
	org.omg.CORBA.Object returnobject = null;
	NameComponent[] components = NSConverter.string_to_name(str);
	try {
		// The bound reference is returned as a plain CORBA Object, so the caller must narrow it to
		// the member's own interface.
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
	NSHelper.print("Leaving getMember from a Random group");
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
	// Only the first 1024 bindings come back in the list; any further ones are reachable only
	// through the iterator, which is destroyed unread, so a larger group reports just 1024 ids.
	m_context.list(1024, bl, bi);
	// The iterator is a server-side object, so it is destroyed at once, and it is null when the
	// list already held every binding.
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
	NSHelper.print("Entering destroy for a Random group");
	// The ids are collected before any unbinding starts, so removing members does not disturb the
	// listing being walked.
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
	// The group goes to the factory's static destroy only after every listed member has been
	// unbound.
	ObjectGroupFactory_impl.destroy(this);
	NSHelper.print("Leaving destroy for a Random group");
}

public org.omg.CORBA.Object
pick()
{
	BindingListHolder bl = new BindingListHolder();
	BindingIteratorHolder bi = new BindingIteratorHolder();
	m_context.list(1024, bl, bi);
	if (bi.value != null) bi.value.destroy();
	// An empty group picks nothing.
	if (bl.value.length == 0)
		return null;
	RandomNumber_impl rn = new RandomNumber_impl();
	// The index is used directly on the listed bindings, so it must lie between 0 and length minus
	// 1; with 4 members, for example, the valid indexes are 0, 1, 2 and 3.
	int i = rn.nextInt(bl.value.length);
	org.omg.CORBA.Object to_return = null;
	try
	{
		// The name comes straight from the list just read, so a naming failure here ends the whole
		// process, unless another caller removed the member since: then nothing is picked.
		to_return = m_context.resolve(bl.value[i].binding_name);
	} catch (CannotProceed cp) {
		//
		// should *never* be caught
		//
		System.out.println("Error: " +
			" unexpected exception caught while trying to pick a random member." +
			"  Ensure that the group has not been corrupted");
		System.exit(1);		
	} catch (InvalidName ivn) {
		//
		// should *never* be caught
		//
		System.out.println("Error: " +
			" unexpected exception caught while trying to pick a random member." +
			"  Ensure that the group has not been corrupted");
		System.exit(1);		
	} catch (NotFound nf) {
		//
		// the member was removed after the list was read
		//
		return null;
	}
	return to_return;
}

}
