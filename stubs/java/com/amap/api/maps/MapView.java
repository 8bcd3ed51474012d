// Stand-in for the AMap 3D map SDK (its native GL renderer can't load here): a plain view standing where the
// map would be; it draws the recorded markers as dots on a blank ground and passes touches to the map's
// touch listener; a drag pans the camera by the distance dragged. getMap() gives the recording AMap.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends View {

    private final AMap map = new AMap();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFF2EFE9);
        markerPaint.setColor(Color.RED);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here, whereas the SDK's MapView creates, pauses and
     * releases its map renderer in them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private float downX, downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && (event.getX() != downX || event.getY() != downY)) {
            // the map moves with the finger: the new centre is the point that was under the drag's start
            CameraPosition camera = map.getCameraPosition();
            // Latitude is scaled linearly like longitude, with no Mercator stretch, and the camera
            // moves once when the finger lifts; the SDK pans live during the drag and also zooms
            // on pinch.
            double scale = Math.pow(2, camera.zoom) * 256 / 360.0;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    camera.target.latitude + (event.getY() - downY) / scale,
                    camera.target.longitude - (event.getX() - downX) / scale), camera.zoom));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Markers are placed relative to the camera target at a fixed scale (no projection without the renderer).
        double lat0 = map.getCameraPosition().target.latitude;
        double lng0 = map.getCameraPosition().target.longitude;
        float scale = (float) (Math.pow(2, map.getCameraPosition().zoom) * 256 / 360.0);
        float r = 6 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = getWidth() / 2f + (float) (marker.getPosition().longitude - lng0) * scale;
            float y = getHeight() / 2f - (float) (marker.getPosition().latitude - lat0) * scale;
            canvas.drawCircle(x, y, r, markerPaint);
        }
    }
}
