/*
 * Abstract server-side base for BindingIterator: each constructor passes the new object to
 * _CORBA.Orbix.connect, optionally with a marker and/or a LoaderClass, and _deref returns the
 * object itself.
 */
package org.omg.CosNaming;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

/*
 *	Implementation base class BindingIterator
 */

public abstract class _BindingIteratorImplBase extends _BindingIteratorSkeleton implements BindingIterator {
    public _BindingIteratorImplBase() {
	_CORBA.Orbix.connect(this);
    };

    public _BindingIteratorImplBase(String marker) {
	_CORBA.Orbix.connect(this, marker);
    };

    public _BindingIteratorImplBase(LoaderClass lc) {
	_CORBA.Orbix.connect(this, lc);
    };

    public _BindingIteratorImplBase(String marker, LoaderClass lc) {
	_CORBA.Orbix.connect(this, marker, lc);
    }

    public Object _deref() {return this;}
}
