package com.brivitix.mobilerecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows each menu label in a gridview_row. When the flag is empty the row also shows the icon at
 * the same position; otherwise the icon is hidden and the text is made larger.
 */
public class MenuArrayAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;
    private final String gate;
    /**
     * Image resource ids matched to values by index.
     */
    private final Integer[] valuesimages;

    public MenuArrayAdapter(Context context,String[] itemname,Integer[] mThumbIdsfinal,String flag) {
        super(context, R.layout.gridview_row,itemname);
        this.context = context;
        this.values = itemname;
        this.valuesimages = mThumbIdsfinal;
        this.gate = flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and convertView is not reused.
        View rowView = inflater.inflate(R.layout.gridview_row, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.textViewgrid);
        ImageView imageview = (ImageView) rowView.findViewById(R.id.imageViewrecharge);

        textView.setText(values[position]);
        // An empty flag reads valuesimages[position], so the images array must be at least as long
        // as the labels. A null flag would throw here.
        if(gate.equalsIgnoreCase("")) {
            imageview.setImageResource(valuesimages[position]);
        }else{
            imageview.setVisibility(View.GONE);
            // 18 is taken in scaled pixels, which the one-argument setTextSize uses.
            textView.setTextSize(18);
        }

        return rowView;
    }
    
}
