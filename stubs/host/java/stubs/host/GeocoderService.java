/*
 * Stand-in for the device's geocoding service (android.location.Geocoder's place-name search),
 * which Robolectric's host lacks: there the Geocoder waits for the platform's location service
 * and gives up. install() puts it in as that service's forward geocoding; it finds a typed
 * "Town, ST" or postal code in the towns of stubs/host/data/towns.txt.
 */
package stubs.host;

import android.content.Context;
import android.location.Address;
import android.location.ILocationManager;
import android.location.provider.ForwardGeocodeRequest;
import android.location.provider.IGeocodeCallback;
import android.os.RemoteException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

public class GeocoderService {

	/** Makes the host's location service answer Geocoder look-ups from here. */
	public static void install() {
		ShadowServiceManager.addBinderService(Context.LOCATION_SERVICE, ILocationManager.class,
				ReflectionHelpers.createDelegatingProxy(ILocationManager.class, new GeocoderService()));
	}

	public void forwardGeocode(ForwardGeocodeRequest request, IGeocodeCallback callback) throws RemoteException {
		try {
			callback.onResults(find(request));
		} catch (IOException e) {
			callback.onError(e.getMessage());
		}
	}

	/** The towns named "Town" or "Town, ST", or with the postal code asked for. */
	private static List<Address> find(ForwardGeocodeRequest request) throws IOException {
		String[] asked = request.getLocationName().trim().split("\\s*,\\s*");
		List<Address> found = new ArrayList<Address>();
		for (String line : Files.readAllLines(Paths.get("stubs/host/data/towns.txt"), StandardCharsets.UTF_8)) {
			if (line.startsWith("#") || line.trim().isEmpty())
				continue;
			Map<String, String> t = new HashMap<String, String>();
			for (String field : line.split("\t"))
				t.put(field.substring(0, field.indexOf('=')), field.substring(field.indexOf('=') + 1));
			boolean named = asked[0].equalsIgnoreCase(t.get("name")) && (asked.length < 2 || asked[1].equalsIgnoreCase(t.get("state")));
			if ((named || asked[0].equals(t.get("zip"))) && found.size() < request.getMaxResults()) {
				Address a = new Address(request.getLocale());
				a.setLocality(t.get("name"));
				a.setAdminArea(t.get("state"));
				a.setPostalCode(t.get("zip"));
				a.setCountryCode("US");
				a.setLatitude(Double.parseDouble(t.get("lat")));
				a.setLongitude(Double.parseDouble(t.get("lon")));
				a.setAddressLine(0, t.get("name") + ", " + t.get("state") + " " + t.get("zip") + ", USA");
				found.add(a);
			}
		}
		return found;
	}
}
