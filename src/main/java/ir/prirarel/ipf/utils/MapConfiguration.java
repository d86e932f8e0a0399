/*
 * Sets up an osmdroid MapView and manages its overlays. Both constructors load osmdroid's settings
 * from the default shared preferences. Either initDynamicMap or initStaticMap must run next,
 * because they set the overlay list and the controller that every marker and range method uses;
 * before that, those fields are null. The class also serves as a gesture listener that turns
 * confirmed single taps into map coordinates for an optional listener.
 */
package ir.prirarel.ipf.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import ir.prirarel.ipf.R;

import java.util.List;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;

public class MapConfiguration extends GestureDetector.SimpleOnGestureListener {
    private final Context context;
    private final MapView map;
    private IMapController mapController;
    /**
     * This is the map's own overlay list, so adding or removing here changes what the map draws.
     */
    private List<Overlay> layer;
    /**
     * Null when the two-argument constructor is used; taps are then consumed but not reported.
     */
    private MapEventListener listener;

    public interface MapEventListener {
        void onMapClicked(GeoPoint location);
    }

    public MapConfiguration(Context context, MapView map) {
        this.context = context;
        this.map = map;

        Configuration.getInstance().load(this.context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public MapConfiguration(Context context, MapView map, MapEventListener mapEventListener) {
        this.context = context;
        this.map = map;
        this.listener = mapEventListener;

        Configuration.getInstance().load(this.context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public void initDynamicMap() {
        layer = map.getOverlays();
        map.setTileSource(TileSourceFactory.MAPNIK);
        map.setMultiTouchControls(true);
        mapController = map.getController();
        // Users can zoom between 5.5 and 19; the map opens at 18.
        map.setMinZoomLevel(5.5);
        map.setMaxZoomLevel(19.0);
        mapController.setZoom(18.0);
    }

    public void initStaticMap() {
        layer = map.getOverlays();
        map.setTileSource(TileSourceFactory.MAPNIK);

        // Returning true consumes every touch, so the map cannot be panned or pinched.
        map.setOnTouchListener((v, event) -> true);

        map.setMultiTouchControls(false);

        map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);

        mapController = map.getController();
        // Setting min and max to 18 locks the zoom.
        map.setMinZoomLevel(18.0);
        map.setMaxZoomLevel(18.0);
    }

    /**
     * Removes polygon overlays, then draws a new circle of the given radius around position. The
     * circle is added to the overlay list and the map animates to its centre.
     */
    public void drawRange(GeoPoint position, double radius)
    {
        for (int i = 0; i < layer.size(); i++)
        {
            if (layer.get(i) instanceof Polygon)
                layer.remove(i);
        }

        Polygon circle = new Polygon();
        circle.setPoints(Polygon.pointsAsCircle(position, radius));
        circle.setFillColor(0x12121212);
        circle.setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary));
        circle.setStrokeWidth(2);

        layer.add(circle);
        map.getController().animateTo(position);
    }

    private Marker CreateMarker(GeoPoint startPoint)
    {
        Marker marker = new Marker(map);
        marker.setPosition(startPoint);
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        marker.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_location));
        // A null info window means tapping the marker opens no popup.
        marker.setInfoWindow(null);
        return marker;
    }

    /**
     * addMarker clears the overlays again and adds an untitled marker. The map is then centred at
     * zoom 18.
     */
    public void addMarkerZoom(GeoPoint startPoint) {
        layer.clear();
        addMarker(startPoint);
        setFocalPointPosition(startPoint);
    }

    /**
     * Keeps existing overlays and adds a marker titled "Start point".
     */
    public void addMarkerZoomNotClear(GeoPoint startPoint)
    {
        Marker marker = CreateMarker(startPoint);
        marker.setTitle("Start point");
        layer.add(marker);
        setFocalPointPosition(startPoint);
    }

    public void addMarker(GeoPoint startPoint)
    {
        layer.clear();
        Marker marker = CreateMarker(startPoint);
        layer.add(marker);
    }

    public void setFocalPointPosition(GeoPoint position)
    {
        // Centres at once, sets zoom 18, then animates to the same point.
        mapController.setCenter(position);
        mapController.zoomTo(18.0);
        map.getController().animateTo(position);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        int x = ((int) e.getX());
        int y = ((int) e.getY());
        // The projection turns screen pixel coordinates into a latitude/longitude point.
        GeoPoint clickPosition = (GeoPoint) map.getProjection().fromPixels(x, y);

        if (listener != null)
            listener.onMapClicked(clickPosition);
        // The tap counts as handled even when there is no listener.
        return true;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false reports these gestures as not consumed.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
}
