/*
 * Shows a searchable list of operators in a dialog and reports the chosen one to a listener by its
 * index in the full list. Callers set the operators and the listener before the view is created,
 * and onCreateView then gives the full list to a DropdownAdapter. Each change to the search text
 * swaps in a filtered list. The adapter reports positions in whatever list it is showing, so the
 * dialog maps filtered positions back to original indexes before notifying the listener, then
 * dismisses itself.
 */
package com.android.b2b.billguru.retailer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.master.dialogs.BaseDropDownDialogFragment;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;

import java.util.ArrayList;
import java.util.List;

public class DropDownDialog extends BaseDropDownDialogFragment implements DropdownAdapter.DropdownSelectionListener {

    private List<OperatorEntity> operators;
    private DropdownAdapter.DropdownSelectionListener listener;
    private DropdownAdapter mAdapter;
    /**
     * Maps a filtered position to its index in operators and is read only while isFiltered is
     * true. It is not cleared between searches; each search rewrites entries from position 0
     * upward.
     */
    private SparseIntArray filteredMap;
    private boolean isFiltered;
    private String tag=null;

    public DropDownDialog(){
        filteredMap=new SparseIntArray();
    }

    public void setOperators(List<OperatorEntity> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownAdapter.DropdownSelectionListener listener) {
        this.listener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mAdapter=new DropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);
       if(!isVisible)
           mAdapter.setIsVisible(false);
        binding.closeBtn.setOnClickListener(view -> dismiss());
        binding.dropdownSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });
        return binding.getRoot();
    }

    private void filterList(String query){
        List<OperatorEntity> filteredList;
        // Empty or one-character queries show the full unfiltered list, so positions pass through
        // unchanged.
        if(TextUtils.isEmpty(query) || query.length() <=1){
            filteredList = operators;
            isFiltered =false;
        }else{
            filteredList=new ArrayList<OperatorEntity>();
            int position=0;
            for(int i=0;i<operators.size();i++){
                OperatorEntity entity=operators.get(i);
                // Case-insensitive substring match on the operator name. For operators "alpha",
                // "beta", "alphabet" and the query "alp", the result is alpha and alphabet, with
                // the map 0 to 0 and 1 to 2.
                if(entity.getOperator().toLowerCase().contains(query.toLowerCase())){
                    filteredList.add(entity);
                    // maps the position in the filtered list back to the original index
                    filteredMap.put(position,i);
                    position++;
                }
            }
            isFiltered =true;
        }
        mAdapter.updateData(filteredList);
    }

    @Override
    public void onDropdownSelected(int position) {
        // With the example above, picking filtered position 1 reports index 2 to the listener.
        listener.onDropdownSelected(isFiltered?filteredMap.get(position):position);
        dismiss();
    }


}
