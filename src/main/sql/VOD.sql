-- Verse of the day (asset "VOD.SQLite3"): one row per day of the year, 1..366.
-- Cycles through 15 verses that exist in both verse databases and carry no <e> heading.
BEGIN;

CREATE TABLE reading_plan (day INTEGER, book_number INTEGER, start_chapter INTEGER, end_chapter INTEGER, start_verse INTEGER, end_verse INTEGER);

WITH RECURSIVE
 days(d) AS (SELECT 1 UNION ALL SELECT d + 1 FROM days WHERE d < 366),
 picks(i, b, c, v) AS (VALUES
  (0,230,23,1),(1,500,3,16),(2,520,8,28),(3,690,4,7),(4,10,1,3),
  (5,230,23,4),(6,500,3,17),(7,520,8,1),(8,690,4,9),(9,80,1,4),
  (10,230,23,6),(11,690,4,12),(12,520,8,2),(13,500,3,15),(14,10,1,5))
INSERT INTO reading_plan (day, book_number, start_chapter, end_chapter, start_verse, end_verse)
SELECT d, b, c, c, v, v FROM days JOIN picks ON picks.i = (days.d - 1) % 15 ORDER BY d;

COMMIT;
