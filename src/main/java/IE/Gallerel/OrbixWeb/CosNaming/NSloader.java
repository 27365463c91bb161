package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupFactory_impl;
import IE.Gallerel.OrbixWeb.LoadBalancing.type;

import org.omg.CORBA.BAD_PARAM;

/**
 * Chooses how to rebuild an object from the prefix of its interface marker.
 */
public class NSloader extends LoaderClass {       
	/*
	  These are the temporary markers we use to distinguish different types of objects 
	  using the same servant.
	*/
	private final String IIOP="IDL:omg.org/CosNaming/NamingContext:1.0";
	/**
	 * Also accepts the naming context id without the omg.org prefix.
	 */
	private final String BrokenIIOP="IDL:/CosNaming/NamingContext:1.0";
	private final String ORBIX="CosNaming_NamingContext";
	private final String RR = "LoadBalancing_RoundRobinObjectGroup";
	private final String Random = "LoadBalancing_RandomObjectGroup";

	public NSloader() {
		super(true);
	}

	/**
	 * Returns null for a null interface marker or for one matching none of the prefixes.
	 */
	public org.omg.CORBA.Object load(String interface_marker, String obj_marker, boolean object_existed) {
		NSHelper.print("Entering NSloader load interface : "+interface_marker);       
		org.omg.CORBA.Object ret_val=null;
		if(interface_marker==null) {
			NSHelper.print("Exiting NSLoader as the interfaceMarker is Null");
			return ret_val;
		}
		if(interface_marker.startsWith(IIOP) || interface_marker.startsWith(BrokenIIOP) || interface_marker.startsWith(ORBIX)) {
			// A context the evictor disposed but that was not destroyed is still in marker_table:
			// it is connected again as the same object rather than loaded as a second copy.
			NamingContext_impl ctx = (NamingContext_impl)replaceable.marker_table.get(obj_marker);
			if (ctx != null) {
				_CORBA.Orbix.connect(ctx, obj_marker, this);
				NamingContext_impl.m_evictor.registerObject(ctx);
				return ctx;
			}
			try {
				ret_val = replaceable.load(obj_marker,this);
			} catch (BAD_PARAM ex) {
				// If loading throws BAD_PARAM, falls back to the object already in marker_table
				// under this marker.
				ret_val = (org.omg.CORBA.Object)replaceable.marker_table.get(obj_marker);
			}
		}
		else if(interface_marker.startsWith(RR)) {
			// The group type follows the branch: 0 for round robin, 1 for random.
			ret_val = ObjectGroupFactory_impl.load(obj_marker, type.rr, this);
		}
		else if(interface_marker.startsWith(Random)) {
			ret_val = ObjectGroupFactory_impl.load(obj_marker, type.random, this);
		}
		NSHelper.print("Exit NSloader load");
		return ret_val;
	}

	/**
	 * Intentionally empty, so nothing is written on save.
	 */
	public void save(org.omg.CORBA.Object obj, int type) {}
}
