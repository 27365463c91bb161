/*
 * User exception that carries a naming context and the name components still to be resolved, with
 * a clone that copies both fields.
 */
package org.omg.CosNaming.NamingContextPackage;

import IE.Gallerel.OrbixWeb.CORBA.BaseObject;

import org.omg.CORBA.UserException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

public final class CannotProceed
  extends UserException  implements Cloneable
{
//
// IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0
//

  public NamingContext cxt;
  public NameComponent[] rest_of_name;


  public CannotProceed()
  {
  }


  public CannotProceed(NamingContext _cxt, NameComponent[] _rest_of_name)
  {
    cxt = _cxt;
    rest_of_name = _rest_of_name;
  }


  public Object clone()
  {
    try
    {
      CannotProceed _v = (CannotProceed)super.clone();
      if( this.cxt != null )
        _v.cxt = (NamingContext)((BaseObject)this.cxt).clone();

      if( this.rest_of_name != null )
        _v.rest_of_name = this.rest_of_name.clone();
      return _v;
    }
    catch(CloneNotSupportedException e) 
    {  throw new Error( e.getMessage() ); }
  }


}
