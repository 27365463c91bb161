/*
 * Server-side tie for a naming context. Construction stores the delegate and connects this object
 * to the ORB, after which the object can receive requests. Each operation passes its arguments,
 * its result and any declared user exception straight through to m_impl. The tie keeps no other
 * state, so all behaviour, including what ends up in the list holders, is the delegate's.
 */
package org.omg.CosNaming;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public   class   _tie_NamingContext
	extends	  _NamingContextSkeleton 
	implements NamingContext
{
	/**
	 * Assigns m_impl before connect, so a request arriving once the object is registered never
	 * finds a null delegate.
	 */
	public _tie_NamingContext(_NamingContextOperations impl)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this);
	}

	/**
	 * poa_name is passed to connect unchanged; its effect is decided there, not in this class.
	 */
	public _tie_NamingContext(_NamingContextOperations impl, String poa_name)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, poa_name);
	}

	/**
	 * The LoaderClass is handed to connect together with this object.
	 */
	public _tie_NamingContext(_NamingContextOperations impl, LoaderClass l)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, l);
	}

	/**
	 * Combines the two variants above, passing both poa_name and the loader to connect.
	 */
	public _tie_NamingContext(_NamingContextOperations impl, String poa_name, LoaderClass l)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, poa_name, l);
	}

	public void bind (org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
	{
		m_impl.bind(n, obj);
		return;
	}

	public void rebind (org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		m_impl.rebind(n, obj);
		return;
	}

	public void bind_context (org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
	{
		m_impl.bind_context(n, nc);
		return;
	}

	public void rebind_context (org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		m_impl.rebind_context(n, nc);
		return;
	}

	public org.omg.CORBA.Object resolve (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		return m_impl.resolve(n);
	}

	public void unbind (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		m_impl.unbind(n);
		return;
	}

	public org.omg.CosNaming.NamingContext new_context ()
	{
		return m_impl.new_context();
	}

	public org.omg.CosNaming.NamingContext bind_new_context (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
	{
		return m_impl.bind_new_context(n);
	}

	public void destroy ()
		throws org.omg.CosNaming.NamingContextPackage.NotEmpty
	{
		m_impl.destroy();
		return;
	}

	/**
	 * bl and bi are passed as the same holder objects, so whatever the delegate stores in them is
	 * exactly what the caller sees.
	 */
	public void list (int am, org.omg.CosNaming.BindingListHolder bl, org.omg.CosNaming.BindingIteratorHolder bi)
	{
		m_impl.list(am, bl, bi);
		return;
	}

	public org.omg.CORBA.Object resolve_object_group (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		return m_impl.resolve_object_group(n);
	}

	public org.omg.CORBA.Object OBfactory ()
	{
		return m_impl.OBfactory();
	}

	/**
	 * Exposes the delegate rather than this tie, giving local callers the implementation object
	 * directly.
	 */
	public java.lang.Object _deref()
	{
		return m_impl;
	}

	/**
	 * Protected and not final, so subclasses can read or replace the delegate after construction.
	 */
	protected _NamingContextOperations m_impl;
}
