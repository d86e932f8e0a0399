/*
 * Shows contact details loaded through ContactUsPresenter: address, post code, e-mail, two phone
 * lists and a map marker. onCreate sets the toolbar and listeners, builds the presenter and asks
 * it for data; the presenter answers through requestDecision, which fills the views, stores the
 * latitude and longitude strings and builds the map. The stored coordinates are shared by setMap
 * and goToMap, which hands them to an external map app through a geo URI when the address text,
 * the map view or a map tap is used. Tapping a phone entry opens the dialer, and tapping the
 * e-mail opens a mail chooser.
 */
package ir.prirarel.ipf.views.contact_us;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.ipf.databinding.ActivityContactUsBinding;
import ir.prirarel.ipf.model.ContactInfo;
import ir.prirarel.ipf.model.Phone;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.MapConfiguration;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.contact_us.adapter.PhoneAdapter;
import ir.prirarel.ipf.views.contact_us.mvp.ContactUsIFace;
import ir.prirarel.ipf.views.contact_us.mvp.ContactUsPresenter;

import java.util.List;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.overlay.MapEventsOverlay;

public class ContactUsActivity extends ParentActivity implements ContactUsIFace {
    private ContactUsPresenter presenter;
    private ActivityContactUsBinding binding;
    private MapConfiguration mapConfiguration;
    private PhoneAdapter phoneAdapter;
    private PhoneAdapter phoneSingUpAdapter;
    /**
     * Kept as strings from the server response; they are set in requestDecision and parsed to
     * doubles only in setMap.
     */
    private String lat, lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.contact_us, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
        binding.txtContactEmail.setOnClickListener(view -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            // An ACTION_SENDTO with an empty "mailto:" URI shows only mail apps, and the shown
            // address is passed as the recipient list.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{binding.txtContactEmail.getText().toString()});
            startActivity(Intent.createChooser(emailIntent, "Email via..."));
        });
        binding.txtContactAddress.setOnClickListener(view -> goToMap());
        binding.map.setOnClickListener(view -> goToMap());
    }

    private void goToMap() {
        // The geo URI asks the map app to search for "lat,lon" instead of centring on 0,0; for
        // example lat "35.7" and lon "51.4" give "geo:0,0?q=35.7,51.4 ()".
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + lat + "," + lon + " ()")));
    }

    private void initPresenter() {
        presenter = new ContactUsPresenter(this);
    }

    private void getData() {
        presenter.getContactUs();
    }

    @Override
    public void requestDecision(ContactInfo contactInfo) {
        // Every text passes through convertNum before display, as in the other screens.
        binding.txtContactAddress.setText(UiUtils.convertNum(getApplicationContext(), contactInfo.getAddress()));
        binding.txtContactPostCode.setText(UiUtils.convertNum(getApplicationContext(), contactInfo.getPostCode()));
        setPhones(contactInfo.getPhones());
        setSingUpPhones(contactInfo.getSingUpPhones());
        binding.txtContactEmail.setText(UiUtils.convertNum(getApplicationContext(), contactInfo.getEmail()));
        // The coordinates must be stored before setMap runs, since setMap parses these fields.
        lat = contactInfo.getLocation().getLat();
        lon = contactInfo.getLocation().getLon();
        setMap();
    }

    /**
     * Both phone lists are set up the same way; nested scrolling is turned off so the lists scroll
     * with the page instead of on their own.
     */
    private void setPhones(List<Phone> phoneList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.phoneList.setLayoutManager(layoutManager);
        binding.phoneList.addItemDecoration(new ItemDecorationVerticalShadow(getResources().getDimensionPixelOffset(R.dimen.dp_8),
                0, LanguageUtils.getInstance().isLTR(this), 0));
        binding.phoneList.setNestedScrollingEnabled(false);
        phoneAdapter = new PhoneAdapter(phoneList, new OnItemClickListener<Phone>() {
            @Override
            public void onClick(Phone data, int pos, View view) {
                call(data.getPhone());
            }
        });
        binding.phoneList.setAdapter(phoneAdapter);
    }

    private void setSingUpPhones(List<Phone> phoneList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.phoneSingUpList.setLayoutManager(layoutManager);
        binding.phoneSingUpList.addItemDecoration(new ItemDecorationVerticalShadow(getResources().getDimensionPixelOffset(R.dimen.dp_8),
                0, LanguageUtils.getInstance().isLTR(this), 0));
        binding.phoneSingUpList.setNestedScrollingEnabled(false);
        phoneSingUpAdapter = new PhoneAdapter(phoneList, new OnItemClickListener<Phone>() {
            @Override
            public void onClick(Phone data, int pos, View view) {
                call(data.getPhone());
            }
        });
        binding.phoneSingUpList.setAdapter(phoneSingUpAdapter);
    }

    private void call(String phone) {
        // Dashes are removed and the first character is replaced by "00"; for example "0123-456"
        // becomes "0123456", then "123456", then "00123456". The number must keep at least one
        // character after the dashes are removed, or substring throws.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "00" + phone.replaceAll("-", "").substring(1), null));
        startActivity(intent);
    }

    private void setMap() {
        // The MapConfiguration is created here, after the coordinates are known, not in onCreate.
        mapConfiguration = new MapConfiguration(binding.getRoot().getContext(), binding.map);
        mapConfiguration.initDynamicMap();
        binding.map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        // Double.parseDouble throws NumberFormatException if the server sends a latitude or
        // longitude that is not numeric.
        GeoPoint centerPoint = new GeoPoint(Double.parseDouble(lat), Double.parseDouble(lon));
        mapConfiguration.addMarkerZoom(centerPoint);

        MapEventsReceiver mapEventsReceiver = new MapEventsReceiver() {
            @Override
            public boolean singleTapConfirmedHelper(GeoPoint p) {
                goToMap();
                // Returning false leaves the tap unconsumed, so other overlays can still react to
                // it after the external map is opened.
                return false;
            }

            @Override
            public boolean longPressHelper(GeoPoint p) {
                return false;
            }
        };
        // The events overlay is added after the marker, so single taps on the map reach goToMap.
        binding.map.getOverlays().add(new MapEventsOverlay(mapEventsReceiver));
    }
}
