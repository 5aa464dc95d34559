/*
 * Pages through a list of drawable resource ids, one page per id. Each page inflates
 * fragment_main, loads its image with Glide and builds a floating action menu with Download, Share
 * and Add to Favourite. Tapping an entry's label or icon acts on that page's image: it saves the
 * image to the media store or a JPEG file, shares it through a chooser, or passes its id to the
 * favourites helper. Every tap then collapses the page's menu and broadcasts an intent with action
 * "action", whose "text" extra carries the outcome message. The view fields are overwritten for
 * every page built, so they point into the latest page, not necessarily the visible one.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;
import com.bumptech.glide.Glide;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class DesignPagerAdapter extends PagerAdapter {
    /**
     * Used for inflating, loading drawables, sending result broadcasts and starting the share
     * chooser; the share branches call startActivity on it without adding any flags.
     */
    public Context context;
    /**
     * fab, fabLayout and adContainer are reassigned on each instantiateItem call and end up
     * referring to views of the most recently built page.
     */
    public RapidFloatingActionButton fab;
    public RapidFloatingActionLayout fabLayout;
    /**
     * Held by reference. The constructor replaces this empty default with the caller's list, which
     * getCount and instantiateItem both read.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Only the pre-Lollipop save path writes through this shared field; the pre-Lollipop share
     * path opens its own local stream.
     */
    public FileOutputStream outputStream;
    public RapidFloatingActionHelper menuHelper;
    /**
     * Supplies the 0 to 4999 suffix added to file names on devices older than Lollipop.
     */
    public Random random;
    /**
     * Receives the resource id, as a decimal string, of each image added to favourites.
     */
    public GalleryDatabaseHelper favorites;
    public FrameLayout adContainer;


    /**
     * The favourites helper and the inflater are created once here and shared by every page the
     * pager builds.
     */
    public DesignPagerAdapter(Context context, ArrayList<Integer> imageIds ) {
        this.context = context;
        this.imageIds = imageIds;
        random = new Random();
        favorites = new GalleryDatabaseHelper(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }





    @Override
    public int getCount() {
        // The page count follows the list's current size; a PagerAdapter must be told of list
        // changes through notifyDataSetChanged before the pager sees them.
        return imageIds.size();
    }

    /**
     * The object passed in is the root returned by instantiateItem(), so fragment_main's root must
     * stay a RelativeLayout or this cast and the one in destroyItem() fail.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false; instantiateItem adds the page to the container itself
        // just before returning it.
        View itemView = inflater.inflate(R.layout.fragment_main, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.picsss);
        adContainer = (FrameLayout) itemView.findViewById(R.id.native_ad_container);
        // Glide loads the resource asynchronously, so the page can be returned before its image is
        // drawn.
        Glide.with(context).load(imageIds.get(position)).into(imageView);

        fab = (RapidFloatingActionButton) itemView.findViewById(R.id.activity_main_rfab);
        fabLayout = (RapidFloatingActionLayout) itemView.findViewById(R.id.activity_main_rfal);

        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(context);

        //content
        ArrayList<RFACLabelItem> datas = new ArrayList<>();
        // The order of datas fixes the itemPosition values that the listener checks: 0 is
        // Download, 1 is Share, 2 is Add to Favourite. Reordering these items changes which action
        // each entry triggers.
        RFACLabelItem item = new RFACLabelItem();
        item.label = "Download";
        item.resId = R.drawable.download;
        item.iconNormalColor = 0xffd84315;
        item.iconPressedColor = 0xffbf360c;
        datas.add(item);
        item = new RFACLabelItem();
        item.label = "Share";
        item.resId = R.drawable.share;
        item.iconNormalColor = 0xff4e342e;
        item.iconPressedColor = 0xff3e2723;
        // Only the Share item sets a label size; the other two keep the item's default.
        item.labelSizeSp = 14;
        datas.add(item);
        item = new RFACLabelItem();
        item.label = "Add to Favourite";
        item.resId = R.drawable.fav;
        item.iconNormalColor = 0xffd84315;
        item.iconPressedColor = 0xffbf360c;
        datas.add(item);
        rfaContent.setItems(datas);

        // Built from this page's own layout, button and content, after the content has received
        // its items.
        RapidFloatingActionHelper menu = new RapidFloatingActionHelper(context, fabLayout, fab, rfaContent);
        menu.build();
        // The last built page's menu; the listeners below collapse their own page's menu.
        menuHelper = menu;

        // One listener handles label taps and icon taps. itemPosition selects the action. Any
        // other value skips straight to the collapse and the broadcast, and that intent carries no
        // "text" extra.
        rfaContent
                .setOnRapidFloatingActionContentLabelListListener(new RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener () {
                    // onRFACItemIconClick() below repeats this body exactly; any change must be made in both.
                    @Override
                    public void onRFACItemLabelClick(int itemPosition, RFACLabelItem rfaLabelItem) {
                        // The intent starts with a success message, and each failure path
                        // overwrites it, so the broadcast carries the last text put.
                        Intent intent = new Intent();
                        intent.setAction("action");
                        if (itemPosition == 0){
                            intent.putExtra("text","Image Saved");
                            // Context.getDrawable(int) exists only from Lollipop on, so older
                            // devices decode the resource with BitmapFactory and write the file
                            // themselves.
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                                // position is this page's own final parameter, so the action works
                                // on the image of the page whose menu was tapped. The resource
                                // must be a BitmapDrawable for the cast below to succeed.
                                Drawable d = context.getDrawable(imageIds.get(position));
                                Bitmap bitmap = ((BitmapDrawable)d).getBitmap();
                                // The image is stored in the media store titled with its resource
                                // id; insertImage returns null when the store refuses it.
                                if (MediaStore.Images.Media.insertImage(context.getContentResolver(),bitmap,String.valueOf(imageIds.get(position)),"Image") == null)
                                    intent.putExtra("text","Image Not Saved");



                            }else {

                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),imageIds.get(position));
                                // Saved images go into a fixed folder at the root of external
                                // storage; mkdirs creates it and any missing parents on first use.
                                String filepath = Environment.getExternalStorageDirectory()+"/Offline Welritec Designs/";
                                File dir = new File(filepath);
                                if (!dir.exists())
                                    dir.mkdirs();
                                // The id and the random number are joined as digits: id 1000 and
                                // draw 42 give "100042.jpeg".
                                File file = new File(dir,String.valueOf(imageIds.get(position))+random.nextInt(5000)+".jpeg");

                                try {
                                    // Compressed at quality 70, against 100 in the share path. A
                                    // name that comes up again, meaning the same id with the same
                                    // draw, reopens the existing file, and the new JPEG replaces
                                    // the old one.
                                    outputStream = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG,70,outputStream);
                                    outputStream.flush();
                                    outputStream.close();

                                } catch (FileNotFoundException e) {
                                    // Both failure kinds keep the method running: the message
                                    // changes to "Image Not Saved", and the collapse and the
                                    // broadcast still happen.
                                    e.printStackTrace();
                                    intent.putExtra("text","Image Not Saved");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    intent.putExtra("text","Image Not Saved");
                                }
                            }
                        }else if (itemPosition == 1){
                            // The text on success is just "Share"; the chooser reports nothing
                            // back to this adapter.
                            intent.putExtra("text","Share");
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                                Drawable d = context.getDrawable(imageIds.get(position));
                                Bitmap bitmap2 = ((BitmapDrawable) d).getBitmap();
                                // From Lollipop on, sharing goes through the media store, so each
                                // share also inserts a new media entry. The returned string is
                                // parsed as the Uri of the shared stream.
                                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap2, String.valueOf(imageIds.get(position)), "Image");
                                if (path == null) {
                                    intent.putExtra("text","Image Not Shared");
                                } else {
                                    Uri uri = Uri.parse(path);
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("image/jpeg");
                                    share.putExtra(Intent.EXTRA_STREAM, uri);
                                    context.startActivity(Intent.createChooser(share, "Share Image"));
                                }
                            }else {
                                Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), imageIds.get(position));
                                // Older devices write a quality-100 JPEG into a second fixed
                                // folder and share it as a file Uri.
                                String FOLDER = Environment.getExternalStorageDirectory() + "/Offline Quotes/";
                                File dir1 = new File(FOLDER);
                                if (!dir1.exists())
                                    dir1.mkdirs();
                                // Named like the saved files. Because the largest draw is 4999,
                                // each id can have at most 5000 distinct names.
                                String fileName = String.valueOf(imageIds.get(position)) + random.nextInt(5000) + ".jpeg";
                                File file2 = new File(dir1, fileName);
                                try {
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("image/jpeg");
                                    OutputStream outputStream = new FileOutputStream(file2);
                                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    outputStream.flush();
                                    outputStream.close();
                                    // The file Uri is attached only after the stream is closed, so
                                    // the JPEG is fully written before the chooser starts.
                                    share.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(file2));
                                    context.startActivity(Intent.createChooser(share, "Share Image"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    intent.putExtra("text","Image Not Shared");
                                }
                            }
                        }else if (itemPosition == 2){
                            // Stored under the id's decimal string, the same text used as the
                            // media store title when saving.
                            favorites.insertPicture(String.valueOf(imageIds.get(position)));
                            menu.rfaLayout.collapseContent();
                            intent.putExtra("text","Added To Favorite");

                        }

                        // Runs for every itemPosition, so the menu also closes when an action
                        // failed.
                        menu.rfaLayout.collapseContent();
                        // Sent through context.sendBroadcast, so any receiver registered for
                        // "action" gets the outcome in the "text" extra.
                        context.sendBroadcast(intent);
                    }

                    @Override
                    public void onRFACItemIconClick(int itemPosition, RFACLabelItem rfaLabelItem) {
                        Intent intent = new Intent();
                        intent.setAction("action");
                        if (itemPosition == 0){
                            intent.putExtra("text","Image Saved");
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                                Drawable d = context.getDrawable(imageIds.get(position));
                                Bitmap bitmap = ((BitmapDrawable)d).getBitmap();
                                if (MediaStore.Images.Media.insertImage(context.getContentResolver(),bitmap,String.valueOf(imageIds.get(position)),"Image") == null)
                                    intent.putExtra("text","Image Not Saved");



                            }else {

                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),imageIds.get(position));
                                String filepath = Environment.getExternalStorageDirectory()+"/Offline Welritec Designs/";
                                File dir = new File(filepath);
                                if (!dir.exists())
                                    dir.mkdirs();
                                // Each tap draws a fresh suffix, so saving the same image twice
                                // usually produces two separate files.
                                File file = new File(dir,String.valueOf(imageIds.get(position))+random.nextInt(5000)+".jpeg");

                                try {
                                    outputStream = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG,70,outputStream);
                                    outputStream.flush();
                                    outputStream.close();

                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    intent.putExtra("text","Image Not Saved");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    intent.putExtra("text","Image Not Saved");
                                }
                            }
                        }else if (itemPosition == 1){
                            intent.putExtra("text","Share");
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                                Drawable d = context.getDrawable(imageIds.get(position));
                                Bitmap bitmap2 = ((BitmapDrawable) d).getBitmap();
                                // A null path means the media store did not accept the bitmap; no
                                // chooser opens, and the broadcast reports the failure.
                                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap2, String.valueOf(imageIds.get(position)), "Image");
                                if (path == null) {
                                    intent.putExtra("text","Image Not Shared");
                                } else {
                                    Uri uri = Uri.parse(path);
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("image/jpeg");
                                    share.putExtra(Intent.EXTRA_STREAM, uri);
                                    context.startActivity(Intent.createChooser(share, "Share Image"));
                                }
                            }else {
                                Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), imageIds.get(position));
                                String FOLDER = Environment.getExternalStorageDirectory() + "/Offline Quotes/";
                                File dir1 = new File(FOLDER);
                                if (!dir1.exists())
                                    dir1.mkdirs();
                                String fileName = String.valueOf(imageIds.get(position)) + random.nextInt(5000) + ".jpeg";
                                File file2 = new File(dir1, fileName);
                                try {
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("image/jpeg");
                                    OutputStream outputStream = new FileOutputStream(file2);
                                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    outputStream.flush();
                                    outputStream.close();
                                    share.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(file2));
                                    context.startActivity(Intent.createChooser(share, "Share Image"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    intent.putExtra("text","Image Not Shared");
                                }
                            }
                        }else if (itemPosition == 2){
                            // Favouriting the same image twice calls insertPicture twice with the
                            // same string; this adapter does not check for duplicates.
                            favorites.insertPicture(String.valueOf(imageIds.get(position)));
                            menu.rfaLayout.collapseContent();
                            intent.putExtra("text","Added To Favorite");

                        }

                        menu.rfaLayout.collapseContent();
                        // The outcome goes out as a broadcast rather than being shown here, so the
                        // page has no UI of its own for results.
                        context.sendBroadcast(intent);
                    }


                });


        // A PagerAdapter must attach the page in instantiateItem; the returned view is the object
        // that isViewFromObject and destroyItem later receive.
        container.addView(itemView);
        return itemView;
    }
    /**
     * Removes the page root that instantiateItem() added; the cast has the same RelativeLayout
     * requirement as isViewFromObject().
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
