/*
 * Collects ids from lists of Thrift-generated model objects into an ordered set. extractIds walks
 * the list and asks retrieveId for each item's id, and retrieveId picks the getter by the item's
 * runtime type.
 */
package kz.ralrivel.kazakhmys.handler.database.util;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public final class ExtractUtils {

	public static <T> Set<String> extractIds(List<T> list){
		// LinkedHashSet keeps first-seen order and drops repeated ids, so [a, b, a] yields {a, b};
		// items of unknown type all add a single null.
		Set<String> result = new LinkedHashSet<>();
		// A null list throws NullPointerException here.
		for(T item : list){
			result.add(retrieveId(item));
		}
		return result;
	}

	private static <T> String retrieveId(T item){
		String id=null;
		if (item instanceof Document){
			id = ((Document) item).getId();
		} else if (item instanceof Account){
			id = ((Account) item).getId();
		} else if (item instanceof DocumentExecution){
			id =((DocumentExecution) item).getId();
		} else if (item instanceof UserOrGroup){
			// UserOrGroup exposes its id through getUserOrGroupId rather than getId.
			id = ((UserOrGroup) item).getUserOrGroupId();
		}else if (item instanceof DocumentPattern) {
			id = ((DocumentPattern) item).getId();
		}else {
			// A null item fails every instanceof test and lands here, where item.getClass() throws
			// NullPointerException.
			Timber.e("Unknown class for retrieving id. Class: %s", item.getClass());
		}
		return id;
	}
}
