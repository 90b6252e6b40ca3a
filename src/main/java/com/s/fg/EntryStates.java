package com.s.fg;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decoding.DecoderState;

/**
 * State identifiers of the entry flow, built from encoded names
 */
public final class EntryStates {

	private com.s.ids.Identifier startState;
	private com.s.ids.Identifier preparationState;
	private com.s.ids.Identifier selectionState;
	private com.s.ids.Identifier transactionState;

	private final String startLabel;
	private final String preparationLabel;
	private final String selectionLabel;
	private final String typeKey;

	public EntryStates() {

		final String pkg = "";

		final String startLabelText = "";
		final Object[] startLabelResult = new Object[1];
		decode(pkg, "",
				  1 - Long.signum(SystemClock.elapsedRealtimeNanos()), startLabelText,
				  (char) (25147 + Long.signum(ExpandableListView
								  .getPackedPositionForChild(0, 0))),
				  startLabelResult);
		String startLabelValue = (String) startLabelResult[0];
		startLabel = startLabelValue.intern();

		final String preparationLabelText = "";
		final Object[] preparationLabelResult = new Object[1];
		decode(pkg, "",
				  Color.rgb(0, 0, 0) + 16777216,
				  preparationLabelText,
				  (char) (ViewConfiguration.getFadingEdgeLength() >> 16), preparationLabelResult);
		String preparationLabelValue = (String) preparationLabelResult[0];
		preparationLabel = preparationLabelValue.intern();

		final String selectionLabelText = "";
		final Object[] selectionLabelResult = new Object[1];
		final float complexToFloat = TypedValue.complexToFloat(0);
		decode(pkg, "",
				  -1466176138
				  - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)),
				  selectionLabelText,
				  (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())), selectionLabelResult);
		String selectionLabelValue = (String) selectionLabelResult[0];
		selectionLabel = selectionLabelValue.intern();

		final String typeKeyText = "";
		final Object[] typeKeyResult = new Object[1];
		decode(pkg, "",
				  TextUtils.getTrimmedLength(typeKeyText) + 1730479530,
				  typeKeyText,
				  (char) (34344 + (ViewConfiguration.getPressedStateDuration()
								   >> 16)), typeKeyResult);
		String typeKeyValue = (String) typeKeyResult[0];
		typeKey = typeKeyValue.intern();

		final String startStateText = "";
		final Object[] startStateResult = new Object[1];
		decode(pkg, "",
				  ViewConfiguration.getTapTimeout() >> 16,
				  startStateText,
				  (char) (25146 - Gravity.getAbsoluteGravity(0, 0)), startStateResult);
		String startStateValue = (String) startStateResult[0];
		final String startName = startStateValue.intern();

		this.startState = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), startName);

		final String preparationStateText = "";
		final Object[] preparationStateResult = new Object[1];
		decode(pkg, "",
				  android.os.Process.myPid() >> 22,
				  preparationStateText,
				  (char) Color.blue(0), preparationStateResult);
		String preparationStateValue = (String) preparationStateResult[0];
		final String preparationName = preparationStateValue.intern();
		this.preparationState = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), preparationName);

		final String selectionStateText = "";
		final Object[] selectionStateResult = new Object[1];
		final float stateComplexToFloat = TypedValue.complexToFloat(0);
		decode(pkg, "",
				  -1466176138 - View.MeasureSpec.getSize(0),
				  selectionStateText,
				  (char) (stateComplexToFloat > 0.0f ? 1 : (stateComplexToFloat == 0.0f ? 0 : -1)), selectionStateResult);
		String selectionStateValue = (String) selectionStateResult[0];
		final String key = selectionStateValue.intern();

		selectionState = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), key);

		final String transactionStateText = "";
		final Object[] transactionStateResult = new Object[1];
		decode(pkg, "",
				  1730479529 - TextUtils.indexOf(transactionStateText, '0', 0, 0),
				  transactionStateText,
				  (char) (34343 + Long.signum(ViewConfiguration
										   .getGlobalActionKeyTimeout())), transactionStateResult);
		String transactionStateValue = (String) transactionStateResult[0];
		final String transactionName = transactionStateValue.intern();

		transactionState = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), transactionName);
	}

	// The counters only feed the opaque checks in the accessors below.
	public final com.s.ids.Identifier startState() {
		int next = cursor + 47;
		int current = counter = next % 128;
		com.s.ids.Identifier state = startState;
		next = current + 53;
		cursor = next % 128;
		if (next % 2 != 0) {
			((EntryStates) null).superHashCode();
			throw null;
		}
		return state;
	}

	public final com.s.ids.Identifier selectionState() {
		int next = cursor + 99;
		int current = next % 128;
		counter = current;
		com.s.ids.Identifier state = selectionState;
		if (next % 2 == 0) {
			int trap = 21 / 0;
		}
		current += 11;
		cursor = current % 128;
		return state;
	}

	public final com.s.ids.Identifier transactionState() {
		int current = counter;
		cursor = (current + 109) % 128;
		com.s.ids.Identifier state = transactionState;
		cursor = (current + 93) % 128;
		return state;
	}

	public final com.s.ids.Identifier preparationState() {
		int next = cursor + 15;
		counter = next % 128;
		com.s.ids.Identifier state = preparationState;
		if (next % 2 == 0) {
			((EntryStates) null).superHashCode();
			throw null;
		}
		return state;
	}


	private static long longMask = 1142172702133864278L;

	/**
	 * Decodes an encoded string and stores the result in out[0]
	 */
	private static void decode(String firstKey, String secondKey, int offset,
	String data, char mask, Object[] out) {

		char[] dataChars = data != null ? data.toCharArray() : null;
		char[] secondKeyChars = secondKey != null ? secondKey.toCharArray() : null;
		char[] firstKeyChars = firstKey != null ? firstKey.toCharArray() : null;

		String s;
		synchronized (DecoderState.lock) {
			char[] state = firstKeyChars.clone();
			char[] carry = secondKeyChars.clone();
			state[0] = (char) (state[0] ^ mask);
			carry[2] = (char) (offset + carry[2]);
			int length = dataChars.length;
			char[] result = new char[length];
			DecoderState.index = 0;
			while (DecoderState.index < length) {
				int k = (DecoderState.index + 2) % 4;
				int l = (DecoderState.index + 3) % 4;
				DecoderState.current = (char) ((state[DecoderState.index % 4] * 32718 + carry[k]) % 65535);
				carry[l] = (char) ((state[l] * 32718 + carry[k]) / 65535);
				state[l] = DecoderState.current;
				int position = DecoderState.index;
				char c = dataChars[DecoderState.index];
				result[position] = (char) (state[l] ^ c ^ longMask ^ intMask ^ charMask);
				DecoderState.index++;
			}
			s = new String(result);
		}
		out[0] = s;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private static int counter = 1;
	private static int cursor;
	private static int intMask;
	private static char charMask;

}
