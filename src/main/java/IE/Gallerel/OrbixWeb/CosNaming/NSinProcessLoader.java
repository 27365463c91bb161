/*
 * Restricts in-process loading to naming contexts: only markers "root", "lost+found" or starting
 * with "NC_" reach NSloader.load, others give null.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import org.omg.CORBA.SystemException;

public class NSinProcessLoader extends NSloader {
	public org.omg.CORBA.Object load(String interface_marker, String obj_marker, boolean object_existed) throws SystemException{
		if(!(obj_marker.equals("root") || obj_marker.equals("lost+found") || obj_marker.startsWith("NC_")))
			return null;
		return super.load(interface_marker,obj_marker,object_existed);
	}

}
