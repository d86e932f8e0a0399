/*
 * Robolectric tests of the picture album and video list screens. Each test builds an activity,
 * waits until its RecyclerView holds one page, and compares rows with the Persian fields of the
 * data file. It then scrolls to pull the remaining pages. Finally it clicks a row or one of its
 * icons and checks either the database row that was written or the intent that was started.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.ipf.views.picture.PictureActivity;
import ir.prirarel.ipf.views.video.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Picture albums (list, bookmark, album detail) and videos (list, like, playing one). */
public class GalleryTest extends ContentScreens {

    @Test
    public void picturesShowPersianAlbumsPageOnAndKeepBookmark() {
        // setup() takes the activity through create, start and resume, which is what starts the
        // first page request.
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.picture_list);
        waitFor(() -> size(list) == pageSize());
        // Row 0 must carry the first gallery of the data file, so the list keeps the server's
        // order.
        assertEquals(fa("galleries", 0, "title"), text(row(list, 0), R.id.txt_title));

        // the server has three pages: the gallery pages on past the second
        scrollDown(list);
        waitFor(() -> size(list) == 2 * pageSize());
        scrollDown(list);
        // After the third page the list must hold exactly the number of galleries in the data, so
        // no page may be added twice.
        waitFor(() -> size(list) == count("galleries"));

        row(list, 0).findViewById(R.id.img_bookmark).performClick();
        // The bookmark is checked in the database rather than on the icon, with the read repeated
        // until the write has landed.
        waitFor(() -> db(() -> PictureDBOperations.getInstance().getPicture(id("galleries", 0))).isBookmark());
    }

    @Test
    public void albumDetailShowsItsPhotos() {
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.picture_list);
        waitFor(() -> size(list) == pageSize());
        row(list, 0).findViewById(R.id.show_more).performClick();
        // The intent the click fired is reused to build the detail screen, so the album reaches it
        // through the same extras.
        Intent intent = started(activity);
        assertEquals(DetailPictureActivity.class.getName(), intent.getComponent().getClassName());

        DetailPictureActivity detail = Robolectric.buildActivity(DetailPictureActivity.class, intent).setup().get();
        ViewPager2 slider = detail.findViewById(R.id.picture_sliders);
        // The slider has no adapter until the album's photos are bound.
        waitFor(() -> slider.getAdapter() != null);
        assertEquals(fa("galleries", 0, "title"), text(detail.getWindow().getDecorView(), R.id.txt_title));
        // One slider page is expected for each entry of the album's photos array.
        assertEquals(item("galleries", 0).getAsJsonArray("photos").size(),
                slider.getAdapter().getItemCount());
    }

    @Test
    public void videosShowPersianTitlesPageOnKeepLikeAndPlay() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.video_list);
        waitFor(() -> size(list) == pageSize());
        assertEquals(fa("videos", 0, "title"), text(row(list, 0), R.id.txt_title));

        scrollDown(list);
        waitFor(() -> size(list) == count("videos"));

        View first = row(list, 0);
        first.findViewById(R.id.img_like).performClick();
        waitFor(() -> db(() -> VideoDBOperations.getInstance().getVideo(id("videos", 0))).isLike());

        // A click on the row itself, not on the like icon, starts the player.
        first.performClick();
        Intent play = started(activity);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        Uri video = play.getData();
        // The URI path starts with a slash, so dropping its first character must leave the data's
        // file url, e.g. path "/a.mp4" against "a.mp4".
        assertEquals(item("videos", 0).get("videoFileUrl").getAsString(),
                video.getPath().substring(1));
    }
}
