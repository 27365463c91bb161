/*
 * User exception recording why a name lookup failed and which name components remained, with a
 * clone that copies each field when it is present.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.UserException;
import org.omg.CosNaming.NameComponent;

public final class NotFound
  extends UserException  implements Cloneable
{
//
// IDL:omg.org/CosNaming/NamingContext/NotFound:1.0
//

  public NotFoundReason why;
  public NameComponent[] rest_of_name;


  public NotFound()
  {
  }


  public NotFound(NotFoundReason _why, NameComponent[] _rest_of_name)
  {
    why = _why;
    rest_of_name = _rest_of_name;
  }


  public Object clone()
  {
    try
    {
      NotFound _v = (NotFound)super.clone();
      // Each field is copied only when non-null, so null fields stay null in the clone.
      if( this.why != null )
        _v.why = (NotFoundReason)this.why.clone();

      if( this.rest_of_name != null )
        _v.rest_of_name = this.rest_of_name.clone();
      return _v;
    }
    catch(CloneNotSupportedException e) 
    {  throw new Error( e.getMessage() ); }
  }


}
