package org.omg.CosNaming;

import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Client view of a naming context; names are passed as NameComponent arrays.
 */
public interface NamingContext extends org.omg.CORBA.Object {
    // methods
    public void		 	bind(NameComponent[] a, org.omg.CORBA.Object o) 
	throws NotFound, CannotProceed, InvalidName, AlreadyBound;
    
    /**
     * Unlike bind, rebind does not declare AlreadyBound.
     */
    public void		 	rebind(NameComponent[] a, org.omg.CORBA.Object o) 
	throws NotFound, CannotProceed, InvalidName;
    
    public void		 	bind_context(NameComponent[] a, org.omg.CosNaming.NamingContext c) 
	throws NotFound, CannotProceed, InvalidName, AlreadyBound; 
    
    /**
     * Unlike bind_context, rebind_context does not declare AlreadyBound.
     */
    public void		 	rebind_context(NameComponent[] a, org.omg.CosNaming.NamingContext c) 
	throws NotFound, CannotProceed, InvalidName; 
    
    public org.omg.CORBA.Object	resolve(NameComponent[] a) 
	throws NotFound, CannotProceed, InvalidName; 
    
    public void	 		unbind(NameComponent[] a) 
	throws NotFound, CannotProceed, InvalidName; 
    
    /**
     * Takes no name and declares no checked exceptions.
     */
    public NamingContext	new_context(); 
    
    /**
     * Declares the same exceptions as bind, including AlreadyBound.
     */
    public NamingContext	bind_new_context(NameComponent[] a) 
	throws NotFound, CannotProceed, InvalidName, AlreadyBound; 
    
    public void			destroy() 
	throws NotEmpty; 
    
    /**
     * Results come back through the two holders rather than as a return value.
     */
    public void			list(int how_many, 
				     BindingListHolder bl, 
				     BindingIteratorHolder bi); 
    /**
    * Resolves the passed NameComponent instance, representing the name of a named context, 
    * and returns the Object reference within the given context, that is currently bound to that name, 
    * or one of its representatives.
    * @param a A NameComponent instance containing the name of a named context.
    * @exception org.omg.CosNaming.NamingContextPackage.NotFound
    * Thrown if there is no entity bound to a name of the naming context passed.
    * @exception	org.omg.CosNaming.NamingContextPackage.CannotProceed 
    * Thrown if the implementation of the naming context cannot complete the request.
    * @exception	org.omg.CosNaming.NamingContextPackage.InvalidName 
    * Thrown if the given name's structure is illegal.
    * @see org.omg.CosNaming.NamingContext
    */
    public org.omg.CORBA.Object	resolve_object_group(NameComponent[] a) 
	throws NotFound, CannotProceed, InvalidName;
    
    public org.omg.CORBA.Object	OBfactory();
    public Object		_deref() ;


}
