/*
 * Holds an entry count alongside the list of code book elements.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.CodeBookElement;

import java.util.List;

public class CodeBookResponse
{
  public int numberOfEntries;
  public List<CodeBookElement> entries;
}
