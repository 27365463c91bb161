/*
 * Declares the naming-context operations as a Java interface: binding and rebinding objects or
 * subcontexts under a NameComponent array, resolving and unbinding names, creating contexts,
 * listing bindings, and destroying the context. _NamingContextSkeleton declares the same set as
 * abstract methods, and its dispatcher calls them. NotFound, CannotProceed, InvalidName,
 * AlreadyBound and NotEmpty are the checked failures they report.
 */
package org.omg.CosNaming;

import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public interface _NamingContextOperations {

	public void
	bind
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CORBA.Object obj
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName,
	    AlreadyBound
	;
	
	/**
	 * Unlike bind, rebind does not declare AlreadyBound.
	 */
	public void
	rebind
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CORBA.Object obj
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	public void
	bind_context
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CosNaming.NamingContext nc
	)
	throws 
		NotFound,
	    CannotProceed,
	    InvalidName,
	    AlreadyBound
	;
	
	public void
	rebind_context
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CosNaming.NamingContext nc
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	public org.omg.CORBA.Object
	resolve
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	public void
	unbind
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	/**
	 * Takes no name and declares no checked exceptions.
	 */
	public org.omg.CosNaming.NamingContext
	new_context
	    (
	    )
	;
	
	public org.omg.CosNaming.NamingContext
	bind_new_context
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName,
	    AlreadyBound
	;
	
	public void
	destroy
	    (
	    )
	throws NotEmpty
	;
	
	/**
	 * bl and bi are out parameters that the implementation fills; the skeleton registers them as
	 * ARG_OUT, and list declares no checked exceptions.
	 */
	public void
	list
	    (    int how_many,
	         org.omg.CosNaming.BindingListHolder bl,
	         org.omg.CosNaming.BindingIteratorHolder bi
	)
	;
	
	public org.omg.CORBA.Object
	resolve_object_group
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound ,
	    CannotProceed,
	    InvalidName
	;
	
	public org.omg.CORBA.Object OBfactory();
	}
