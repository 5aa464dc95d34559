/*
 * Supplies ViewPager pages, one for each drawable resource id in pictures, and each page shows its
 * image through Glide and carries a three-item floating action menu. instantiateItem inflates the
 * page, builds the menu and registers one listener whose label and icon callbacks branch on the
 * item index: 0 saves the picture, 1 shares it, 2 removes it from the table kept by
 * GalleryDatabaseHelper. Save and share end by broadcasting action "action" with a status in
 * "text"; removal broadcasts "del" with the page position in "poo" and returns early. The two
 * callbacks run the same steps except for a fallback in the icon callback's removal.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class GalleryPagerAdapter extends PagerAdapter {
    /**
     * Used for inflation, image loading, reading drawables, the content resolver, broadcasts and
     * starting the share chooser.
     */
    public Context context;
    /**
     * Drawable resource ids; a page position indexes this list, and an id's decimal text is the
     * PIC key deleted from the database. The constructor replaces this empty list with the
     * caller's own list object, so both refer to the same list.
     */
    public ArrayList<Integer> pictures = new ArrayList<>();
    public GalleryDatabaseHelper dbHelper;
    /**
     * Supplies the 0 to 4999 number appended to saved file names.
     */
    public Random random;
    /**
     * Holds the stream of the latest pre-Lollipop save; share writes use a local stream instead.
     */
    public FileOutputStream outputStream;
    public LayoutInflater inflater;

    /**
     * All three are reassigned on every instantiateItem call, so they refer to the last page
     * built, which need not be the visible one.
     */
    public RapidFloatingActionLayout floatingLayout;
    public RapidFloatingActionButton floatingButton;
    public RapidFloatingActionHelper floatingHelper;

    public GalleryPagerAdapter(Context ctx, ArrayList<Integer> pic) {
        context = ctx;
        pictures = pic;
        random = new Random();
        // One helper serves every page, and each delete opens the writable database through it.
        dbHelper = new GalleryDatabaseHelper(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    // number of pages
    @Override
    public int getCount() {
        // Each position passed to instantiateItem() indexes this list, so it must stay below this count.
        return pictures.size();
    }

    // builds the page for the given position
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the view is added to the container by hand at the end; its
        // root must be a RelativeLayout, since isViewFromObject() and destroyItem() cast the page
        // object to one.
        View itemView = inflater.inflate(R.layout.fragment_main, container, false);

        // Glide loads the resource id into this page's image view without blocking the call.
        ImageView imageView = (ImageView)itemView.findViewById(R.id.picsss);
        Glide.with(context).load(pictures.get(position)).into(imageView);


        // Looked up inside itemView, so each page gets its own button and layout.
        floatingButton = (RapidFloatingActionButton) itemView.findViewById(R.id.activity_main_rfab);
        floatingLayout=(RapidFloatingActionLayout)itemView.findViewById(R.id.activity_main_rfal);
        // Packed ARGB color ints: colorA is the normal icon tint and colorI the pressed tint for
        // the download and remove items.
        Integer colorA=-2604267;
        Integer colorI=-4246004;

        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(context);
        ArrayList<RFACLabelItem> items = new ArrayList<>();
        // size must equal the length of the five parallel arrays below, since index i reads one
        // entry from each; the resulting order 0, 1, 2 is what the listener callbacks branch on.
        int size = 3;
        int[] drawable = { R.drawable.download,R.drawable.share,R.drawable.fav};
        String[] labels={"Download","Share","Remove From Favourite"};
        Integer[] colors={colorA,-11652050,colorA};
        Integer[] pressedColors={colorI,-12703965,colorI};
        // only the share item gets its own label size
        Integer[] labelSizes={null,14,null};
        for (int i = 0; i < size; i++) {
            // A new item for each index, so each carries its own label, icon and tints.
            RFACLabelItem item = new RFACLabelItem<>();
            item.label=labels[i];
            item.resId=drawable[i];
            item.iconNormalColor=colors[i];
            item.iconPressedColor=pressedColors[i];
            if(labelSizes[i]!=null)
                item.labelSizeSp=labelSizes[i];
            items.add(item);
        }
        rfaContent.setItems(items);
        // The field is overwritten each time a page is built, so the listeners keep this page's
        // own helper.
        floatingHelper = new RapidFloatingActionHelper(context, floatingLayout, floatingButton, rfaContent);
        // build() ties layout, button and content together; the listener is then added to the same
        // content object.
        floatingHelper.build();
        final RapidFloatingActionHelper helper = floatingHelper;

        rfaContent
                .setOnRapidFloatingActionContentLabelListListener(new RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener<RFACLabelItem>() {
                    @Override
                    public void onRFACItemLabelClick(int i,RFACLabelItem rfaLabelItem) {


                        // One status intent per click; a later putExtra under "text" replaces the
                        // default status.
                        Intent in=new Intent();
                        in.setAction("action");
                        if(i==0)
                        {
                            in.putExtra("text","Image Saved");
                            // From Lollipop the drawable is read with Context.getDrawable and
                            // inserted into the MediaStore; the cast means any drawable that is
                            // not a BitmapDrawable throws ClassCastException here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getDrawable(pictures.get(position));
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                // The MediaStore title is the resource id as text; insertImage
                                // returns null on failure.
                                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(pictures.get(position)), "Image");
                                if (path == null)
                                    in.putExtra("text","Image Not Saved");
                            }else{
                                // Below Lollipop the resource is decoded and written as a JPEG at
                                // quality 70 into a folder under the external storage root.
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), pictures.get(position));
                                String root = Environment.getExternalStorageDirectory() + "/Offline Welritec Designs/";
                                File myDir = new File(root);
                                // mkdirs also creates missing parents; if creation fails, opening
                                // the stream below throws FileNotFoundException.
                                if (!myDir.exists()) {
                                    myDir.mkdirs();
                                }
                                int a=pictures.get(position);
                                // Worked name: id 700 and draw 42 give "70042.jpeg".
                                int b=random.nextInt(5000);
                                String c=String.valueOf(a)+b;
                                String name = String.valueOf(c+".jpeg") ;
                                // A file already holding this name is overwritten, because
                                // FileOutputStream truncates it.
                                File file = new File(myDir, name);
                                try {
                                    FileOutputStream out = new FileOutputStream(file);

                                    // The stream is stored in the field before compress writes
                                    // through it.
                                    outputStream = out;
                                    int quality = 70;
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

                                    outputStream.flush();
                                    outputStream.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    in.putExtra("text","Image Not Saved");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    in.putExtra("text","Image Not Saved");
                                }
                            }
                        }
                        // "Share" is the default status; only the failures below overwrite it.
                        if(i==1)
                        {
                            in.putExtra("text","Share");


                            // This path inserts the bitmap into the MediaStore as save does, then
                            // shares the returned content URI, so sharing also leaves a copy in
                            // the gallery.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //This portion will show the sharing chooser
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getDrawable(pictures.get(position));
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(pictures.get(position)), "Image");
                                if (path == null) {
                                    in.putExtra("text","Image Not Shared");
                                } else {
                                    // insertImage's result is a content URI string, parsed back
                                    // into a Uri for EXTRA_STREAM.
                                    Uri backUri = Uri.parse(path);
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("image/jpeg");
                                    intent.putExtra(Intent.EXTRA_STREAM, backUri);
                                    context.startActivity(Intent.createChooser(intent, "Share Image"));
                                }
                            } else {

                                // Below Lollipop the image is written at quality 100 into a second
                                // folder and shared by file URI.
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), pictures.get(position));
                                String root = Environment.getExternalStorageDirectory() + "/Offline Quotes/";
                                File myDir = new File(root);
                                if (!myDir.exists()) {
                                    myDir.mkdirs();
                                }
                                // Example: id 700 with draw 4999 gives "7004999.jpeg".
                                String name = String.valueOf(pictures.get(position)) + random.nextInt(5000) + ".jpeg";
                                File file = new File(myDir, name);
                                try {
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("image/jpeg");
                                    // This local shadows the field, so the field only ever holds
                                    // save streams.
                                    OutputStream outputStream = new FileOutputStream(file);
                                    int quality = 100;
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

                                    outputStream.flush();
                                    outputStream.close();
                                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));


                                    context.startActivity(Intent.createChooser(intent, "Share Image"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    in.putExtra("text","Image Not Shared");
                                }
                            }






                        }
                        // The "del" broadcast goes out before the row is deleted; this adapter
                        // never removes the entry from pictures itself.
                        if(i==2)
                        {
                            Intent ints=new Intent();
                            ints.setAction("del");
                            ints.putExtra("text","Removed");
                            ints.putExtra("poo",position);
                            context.sendBroadcast(ints);
                            // The count of deleted rows is ignored, so an id that was never stored
                            // deletes nothing.
                            dbHelper.deletePicture(String.valueOf(pictures.get(position)));
                            helper.rfaLayout.collapseContent();
                            // Returning here skips the "action" broadcast at the end of the
                            // method.
                            return;




                        }



                        // Runs for indexes 0 and 1, whose "action" carries a "text" extra; index 2
                        // has returned after its own "del" broadcast.
                        helper.rfaLayout.collapseContent();
                        context.sendBroadcast(in);
                    }

                    @Override
                    public void onRFACItemIconClick(int i, RFACLabelItem rfaSubLabelItem) {
                        Intent in=new Intent();
                        in.setAction("action");
                        if(i==0)
                        {
                            in.putExtra("text","Image Saved");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getDrawable(pictures.get(position));
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(pictures.get(position)), "Image");
                                if (path == null)
                                    in.putExtra("text","Image Not Saved");
                            }else{
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), pictures.get(position));
                                String root = Environment.getExternalStorageDirectory() + "/Offline Welritec Designs/";
                                File myDir = new File(root);
                                if (!myDir.exists()) {
                                    myDir.mkdirs();
                                }
                                int a=pictures.get(position);
                                int b=random.nextInt(5000);
                                String c=String.valueOf(a)+b;
                                String name = String.valueOf(c+".jpeg") ;
                                File file = new File(myDir, name);
                                try {
                                    FileOutputStream out = new FileOutputStream(file);

                                    outputStream = out;
                                    int quality = 70;
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

                                    outputStream.flush();
                                    outputStream.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    in.putExtra("text","Image Not Saved");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    in.putExtra("text","Image Not Saved");
                                }
                            }
                        }
                        if(i==1)
                        {
                            in.putExtra("text","Share");


                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //This portion will show the sharing chooser
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getDrawable(pictures.get(position));
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(pictures.get(position)), "Image");
                                if (path == null) {
                                    in.putExtra("text","Image Not Shared");
                                } else {
                                    Uri backUri = Uri.parse(path);
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("image/jpeg");
                                    intent.putExtra(Intent.EXTRA_STREAM, backUri);
                                    context.startActivity(Intent.createChooser(intent, "Share Image"));
                                }
                            } else {

                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), pictures.get(position));
                                String root = Environment.getExternalStorageDirectory() + "/Offline Quotes/";
                                File myDir = new File(root);
                                if (!myDir.exists()) {
                                    myDir.mkdirs();
                                }
                                String name = String.valueOf(pictures.get(position)) + random.nextInt(5000) + ".jpeg";
                                File file = new File(myDir, name);
                                try {
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("image/jpeg");
                                    OutputStream outputStream = new FileOutputStream(file);
                                    int quality = 100;
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

                                    outputStream.flush();
                                    outputStream.close();
                                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));


                                    context.startActivity(Intent.createChooser(intent, "Share Image"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    in.putExtra("text","Image Not Shared");
                                }
                            }






                        }
                        if(i==2)
                        {
                            Intent ints=new Intent();
                            ints.setAction("del");
                            ints.putExtra("text","Removed");
                            ints.putExtra("poo",position);
                            context.sendBroadcast(ints);
                            // get(position) throws once the shared list holds position entries or
                            // fewer; for example position 2 in a list of 2 then deletes the row
                            // for the id at position 1 instead.
                            try
                            {
                                dbHelper.deletePicture(String.valueOf(pictures.get(position)));

                            }catch (Exception e)
                            {
                                dbHelper.deletePicture(String.valueOf(pictures.get(position-1)));

                            }
                            helper.rfaLayout.collapseContent();
                            return;



                        }
                        // The menu closes before the status broadcast is sent.
                        helper.rfaLayout.collapseContent();
                        context.sendBroadcast(in);
                    }


                });




        // The returned view doubles as the page key that ViewPager later hands to isViewFromObject
        // and destroyItem.
        container.addView(itemView);


        return itemView;
    }

    // whether the page view belongs to the given key object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Reference equality: a view matches only the exact object instantiateItem returned for
        // it.
        return view == ((RelativeLayout)object);
    }

    // removes the page view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast requires every page object to be a RelativeLayout, as returned by instantiateItem().
        container.removeView((RelativeLayout)object);
    }


}
