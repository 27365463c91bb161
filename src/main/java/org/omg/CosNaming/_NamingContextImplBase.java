/*
 * Base for naming-context servants: each constructor registers the new object through the
 * library's connect call, optionally with a server name, a loader, or both.
 */
package org.omg.CosNaming;

public abstract class _NamingContextImplBase 
	extends _NamingContextSkeleton
	implements NamingContext
	{
	
	public
	_NamingContextImplBase
	    (
	    )
	    {
	    // Registration happens in the superclass constructor, so a subclass object is connected
	    // before its own constructor body runs.
	    IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	    }
	
	public
	_NamingContextImplBase
	    (
	    java.lang.String server
	    )
	    {
	    IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, server);
	    }
	
	public
	_NamingContextImplBase
	    (
	    IE.Gallerel.OrbixWeb.Features.LoaderClass loader
	    )
	    {
	    IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, loader);
	    }
	
	public
	_NamingContextImplBase
	    (
	    java.lang.String server,
	    IE.Gallerel.OrbixWeb.Features.LoaderClass loader
	    )
	    {
	    IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, server, loader);
	    }
	
	
	public Object _deref () { return this; }
	
	}
