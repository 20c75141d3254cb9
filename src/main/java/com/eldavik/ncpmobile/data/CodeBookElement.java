/*
 * Code-book entry for a product or product group, linked to its parent through parentProductId.
 */
package com.eldavik.ncpmobile.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CodeBookElement {
	public String barCode;
	public String pictureUrl;
	public String name;
	public int parentProductId;
	public boolean hasProducts;
	public int productId;

	//key = parentId, value - list of products - children
	public static HashMap<Integer,List<CodeBookElement>> parseData(List<CodeBookElement> data) {
		HashMap<Integer,List<CodeBookElement>> result = new HashMap<Integer, List<CodeBookElement>>();
		for(int i = 0; i < data.size(); i++) {
			CodeBookElement element = data.get(i);
			// Each parent's list is created the first time that parent id appears, and entries
			// keep their input order within it; for example, parents 0,5,0 for a,b,c give
			// {0:[a,c], 5:[b]}.
			List<CodeBookElement> list = result.get(element.parentProductId);
			if (list == null) {
				list = new ArrayList<CodeBookElement>();
				result.put(element.parentProductId, list);
			}
			list.add(element);
		}
		return result;
	}
}
