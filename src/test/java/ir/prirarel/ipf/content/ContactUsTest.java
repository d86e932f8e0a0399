/*
 * Checks the contact screen against the local server's data. It expects both phone lists and the
 * email to be filled and a tap on a phone row to start a dial intent. The map must carry a marker
 * at the fair plus an events overlay.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.views.contact_us.ContactUsActivity;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;

/** The contact screen: its phones, the dialer and the map of the fair. */
public class ContactUsTest extends ScreenTest {

    @Test
    public void showsPhonesDialsThemAndMarksTheFairOnTheMap() {
        ContactUsActivity screen = start(ContactUsActivity.class, new Intent());
        RecyclerView phones = screen.findViewById(R.id.phone_list);
        RecyclerView signUpPhones = screen.findViewById(R.id.phone_sing_up_list);
        assertEquals(shown("+98-21-00000001"), text(row(phones, 0), R.id.txt_contact_phones));
        // The main phone list holds exactly two numbers, while the sign-up list is read at its
        // second row.
        assertEquals(2, phones.getAdapter().getItemCount());
        assertEquals(shown("+98-21-00000004"), text(row(signUpPhones, 1), R.id.txt_contact_phones));
        assertEquals(shown("contact@mail.example"), text(screen.getWindow().getDecorView(), R.id.txt_contact_email));

        row(phones, 0).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number is not the shown text. The plus sign becomes 00 and the dashes are
        // dropped, so +98-21-00000001 turns into tel:00982100000001.
        assertEquals("tel:00982100000001", dial.getData().toString());

        MapView map = screen.findViewById(R.id.map);
        // Exactly two overlays in this order: the marker at index 0 and the MapEventsOverlay at
        // index 1.
        assertEquals(2, map.getOverlays().size());
        Marker marker = (Marker) map.getOverlays().get(0);
        // Coordinates are compared within 1e-6 degrees.
        assertEquals(35.7, marker.getPosition().getLatitude(), 1e-6);
        assertEquals(51.4, marker.getPosition().getLongitude(), 1e-6);
        assertTrue(map.getOverlays().get(1) instanceof MapEventsOverlay);
    }
}
