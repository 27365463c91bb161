/*
 * Client-side proxy for a remote naming context, built on dynamic requests. Each operation creates
 * a fresh Request named after itself and registers the TypeCodes of any user exceptions it
 * declares. It then marshals its arguments in declaration order and invokes synchronously. Where
 * exceptions are declared, it turns a reported UnknownUserException back into the matching typed
 * exception. Results come back either through the request's return Any, pre-typed as an object
 * reference and read with extract_Object, or through a NamingContextHolder inserted as a
 * Streamable so the reply lands directly in holder.value. No state is kept between calls beyond
 * what ObjectImpl holds for the target, so methods need no call order.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;

public   class    _NamingContextStub
	extends	  org.omg.CORBA.portable.ObjectImpl 
	implements org.omg.CosNaming.NamingContext
{  
	/**
	 * Binds the name n to obj in the remote context. Registering the four TypeCodes lets the ORB
	 * recognise these user exceptions in the reply and report them as an UnknownUserException
	 * holding an Any, which the checks after invoke unpack.
	 */
	public void bind (org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
	{
		// The string passed to _request is what the ORB sends as the operation name, so it must
		// equal the IDL operation name exactly.
		Request r = _request( "bind" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );
		r.exceptions( ).add( AlreadyBoundHelper.type( ) );

		// Arguments are appended in IDL order, name first and object second; swapping the two
		// add_in_arg calls would send each value in the other's position.
		NameHelper.insert( r.add_in_arg( ), n );
		r.add_in_arg( ).insert_Object( obj );
		// invoke blocks until the reply arrives; the outcome is then read from r.env() rather than
		// being thrown by invoke itself.
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					// The Any's TypeCode is compared with each declared one in turn and the first
					// match is extracted and thrown. Example: if the server raises AlreadyBound,
					// the first three equal tests fail and the fourth extracts and throws it.
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);
					if (__ex.except.type().equal(AlreadyBoundHelper.type())) throw AlreadyBoundHelper.extract(__ex.except);

					// A user exception whose TypeCode matches none of those registered is rethrown
					// as MARSHAL carrying the original exception's text, so this branch throws
					// either a declared checked type or a system exception.
					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return;
	}

	/**
	 * Same request shape as bind, but AlreadyBound is not declared here, so it gets no TypeCode
	 * registration and no extract branch.
	 */
	public void rebind (org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		Request r = _request( "rebind" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );

		NameHelper.insert( r.add_in_arg( ), n );
		r.add_in_arg( ).insert_Object( obj );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return;
	}

	/**
	 * Like bind, except the second argument is marshalled as a naming context through
	 * NamingContextHelper rather than as a plain object reference.
	 */
	public void bind_context (org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
	{
		Request r = _request( "bind_context" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );
		r.exceptions( ).add( AlreadyBoundHelper.type( ) );
		NameHelper.insert( r.add_in_arg( ), n );
		NamingContextHelper.insert( r.add_in_arg( ), nc );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);
					if (__ex.except.type().equal(AlreadyBoundHelper.type())) throw AlreadyBoundHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return;
	}

	/**
	 * Same as rebind, with the context marshalled through NamingContextHelper.
	 */
	public void rebind_context (org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		Request r = _request( "rebind_context" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );
		NameHelper.insert( r.add_in_arg( ), n );
		NamingContextHelper.insert( r.add_in_arg( ), nc );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return;
	}

	/**
	 * Looks up n and returns the object reference bound to it.
	 */
	public org.omg.CORBA.Object resolve (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		Request r = _request( "resolve" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );
		NameHelper.insert( r.add_in_arg( ), n );
		// The return Any must be given its TypeCode before invoke so the ORB knows to decode the
		// reply as an object reference; ORB.init() with no arguments yields the singleton ORB,
		// used here only to obtain that TypeCode.
		Any result = r.return_value( );
		result.type( ORB.init( ).get_primitive_tc( TCKind.tk_objref ) );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		// Reached only when no declared user exception was thrown; extract_Object reads the
		// reference decoded into result.
		return result.extract_Object( );
	}

	/**
	 * Removes the binding for n; only the name is sent and nothing is returned.
	 */
	public void unbind (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		Request r = _request( "unbind" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );
		NameHelper.insert( r.add_in_arg( ), n );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return;
	}

	/**
	 * Inserting the holder as a Streamable into the return Any makes the ORB decode the reply
	 * straight into holder.value, so no extract call is needed. No exceptions are registered and
	 * env() is not consulted.
	 */
	public org.omg.CosNaming.NamingContext new_context ()
	{
		Request r = _request( "new_context" );
		Any result = r.return_value( );
		NamingContextHolder holder = new NamingContextHolder( );
		result.insert_Streamable( holder );
		r.invoke( );


		return holder.value;
	}

	/**
	 * Combines the name argument of unbind with the holder-based return of new_context;
	 * holder.value is returned only after the exception checks pass.
	 */
	public org.omg.CosNaming.NamingContext bind_new_context (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
	{
		Request r = _request( "bind_new_context" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );
		r.exceptions( ).add( AlreadyBoundHelper.type( ) );
		NameHelper.insert( r.add_in_arg( ), n );
		Any result = r.return_value( );
		NamingContextHolder holder = new NamingContextHolder( );
		result.insert_Streamable( holder );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);
					if (__ex.except.type().equal(AlreadyBoundHelper.type())) throw AlreadyBoundHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return holder.value;
	}

	/**
	 * Takes no arguments, and NotEmpty is its only registered user exception.
	 */
	public void destroy ()
		throws org.omg.CosNaming.NamingContextPackage.NotEmpty
	{
		Request r = _request( "destroy" );
		r.exceptions( ).add( NotEmptyHelper.type( ) );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotEmptyHelper.type())) throw NotEmptyHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return;
	}

	/**
	 * am is sent as an IDL unsigned long, so its bits are reinterpreted: an int of -1 arrives as
	 * 4294967295.
	 */
	public void list (int am, org.omg.CosNaming.BindingListHolder bl, org.omg.CosNaming.BindingIteratorHolder bi)
	{
		Request r = _request( "list" );

		r.add_in_arg( ).insert_ulong( am );
		// Both holders are added as out arguments, so after invoke the ORB has filled bl.value and
		// bi.value; under CosNaming, bl carries up to am bindings and bi yields any remainder. The
		// argument order am, bl, bi must be kept.
		r.add_out_arg( ).insert_Streamable( bl );
		r.add_out_arg( ).insert_Streamable( bi );
		r.invoke( );


		return;
	}

	/**
	 * Same request and reply handling as resolve, under a different operation name.
	 */
	public org.omg.CORBA.Object resolve_object_group (org.omg.CosNaming.NameComponent[] n)
		throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
	{
		Request r = _request( "resolve_object_group" );
		r.exceptions( ).add( NotFoundHelper.type( ) );
		r.exceptions( ).add( CannotProceedHelper.type( ) );
		r.exceptions( ).add( InvalidNameHelper.type( ) );
		NameHelper.insert( r.add_in_arg( ), n );
		Any result = r.return_value( );
		result.type( ORB.init( ).get_primitive_tc( TCKind.tk_objref ) );
		r.invoke( );

		if ( r.env( ) != null ) {
			java.lang.Exception __e = r.env( ).exception( );
			if ( __e != null ) 
			{
				if ( __e instanceof org.omg.CORBA.UnknownUserException ) 
				{
					org.omg.CORBA.UnknownUserException __ex = ( org.omg.CORBA.UnknownUserException )__e;
					if (__ex.except.type().equal(NotFoundHelper.type())) throw NotFoundHelper.extract(__ex.except);
					if (__ex.except.type().equal(CannotProceedHelper.type())) throw CannotProceedHelper.extract(__ex.except);
					if (__ex.except.type().equal(InvalidNameHelper.type())) throw InvalidNameHelper.extract(__ex.except);

					throw new org.omg.CORBA.MARSHAL( __e.toString( ) );
				}
			}
		}
		return result.extract_Object( );
	}

	/**
	 * Sends no arguments and registers no exceptions; the reply is decoded as an object reference,
	 * as in resolve.
	 */
	public org.omg.CORBA.Object OBfactory ()
	{
		Request r = _request( "OBfactory" );
		Any result = r.return_value( );
		result.type( ORB.init( ).get_primitive_tc( TCKind.tk_objref ) );
		r.invoke( );


		return result.extract_Object( );
	}

	/**
	 * Returns the shared static array itself, so it is the same object every stub instance hands
	 * out.
	 */
	public java.lang.String[]  _ids() 
	{
		return _interfaces;
	}

	public static final String[] _interfaces = { "IDL:omg.org/CosNaming/NamingContext:1.0" };
	/**
	 * Returns null because a stub has no local implementation object behind it, unlike the tie
	 * classes, whose _deref returns their delegate.
	 */
	public java.lang.Object _deref() { return null; }
}
