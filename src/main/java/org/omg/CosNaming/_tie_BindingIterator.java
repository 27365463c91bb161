/*
 * Server-side tie that connects itself to the ORB at construction and forwards each iterator
 * operation, unchanged, to the delegate m_impl, which does the actual work.
 */
package org.omg.CosNaming;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public   class   _tie_BindingIterator
	extends	  _BindingIteratorSkeleton 
	implements BindingIterator
{
	/**
	 * Every constructor sets m_impl before connect, so once the object is reachable through the
	 * ORB it already has a delegate.
	 */
	public _tie_BindingIterator(_BindingIteratorOperations impl)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this);
	}

	public _tie_BindingIterator(_BindingIteratorOperations impl, String poa_name)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, poa_name);
	}

	public _tie_BindingIterator(_BindingIteratorOperations impl, LoaderClass l)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, l);
	}

	public _tie_BindingIterator(_BindingIteratorOperations impl, String poa_name, LoaderClass l)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, poa_name, l);
	}

	public boolean next_one (org.omg.CosNaming.BindingHolder b)
	{
		return m_impl.next_one(b);
	}

	public boolean next_n (int how_many, org.omg.CosNaming.BindingListHolder bl)
	{
		return m_impl.next_n(how_many, bl);
	}

	public void destroy ()
	{
		m_impl.destroy();
		return;
	}

	public java.lang.Object _deref()
	{
		return m_impl;
	}

	protected _BindingIteratorOperations m_impl;
}
